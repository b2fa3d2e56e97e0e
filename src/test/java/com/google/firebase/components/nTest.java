/*
 * Tests n through what it delivers. n gets a direct executor, and each handler gets an executor
 * that logs its name before running, so the log shows which executor delivered and in what order.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;

import com.google.firebase.a.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class nTest {

    private final List<String> delivered = new ArrayList<>();

    private Executor executor(String name) {
        return command -> {
            delivered.add("on " + name);
            command.run();
        };
    }

    @Test
    public void eventsWaitUntilStartThenAreDeliveredOnce() {
        n bus = new n(Runnable::run);
        bus.a(String.class, executor("main"), event -> delivered.add((String) event.b()));

        // Published before enablePublishing, this event is expected to wait, so nothing is logged
        // yet.
        bus.a(new a_2<>(String.class, "early"));
        assertEquals(List.of(), delivered);

        bus.enablePublishing();
        // The second call must not deliver "early" again, since the expected log holds it once.
        bus.enablePublishing();
        assertEquals(List.of("on main", "early"), delivered);
    }

    @Test
    public void afterStartEachHandlerGetsItsTypeOnTheExecutorItRegisteredLast() {
        n bus = new n(Runnable::run);
        bus.enablePublishing();
        com.google.firebase.a.b_2<String> handler = event -> delivered.add((String) event.b());
        bus.a(String.class, executor("first"), handler);
        // Registering the same handler again is expected to replace the first executor: the log
        // has "on second" and no "on first".
        bus.a(String.class, executor("second"), handler);

        bus.a(new a_2<>(String.class, "hello"));
        // No handler is registered for Integer, so this event is expected to leave no entry.
        bus.a(new a_2<>(Integer.class, 7));

        assertEquals(List.of("on second", "hello"), delivered);
    }
}
