/*
 * Routes published events to handlers registered per type, each handler with its own executor.
 * Registration stores the handler and executor in a per-type concurrent map held in a HashMap
 * keyed by type. Publishing looks up the map for event.a() under the object lock, then hands the
 * event to each handler on that handler's executor outside the lock. The object monitor guards
 * both the outer map and the pending queue.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.a.a_2;
import com.google.firebase.a.b_2;
import com.google.firebase.a.c;
import com.google.firebase.a.d;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Events published before enablePublishing() runs are queued; enablePublishing() replays them
 * once, and from then on events go straight to handlers.
 */
class n implements c, d {

    /**
     * The outer map is only touched under the monitor. The inner maps are concurrent because their
     * entry sets are iterated after the lock is released, while registration may still add to
     * them. Registering the same handler twice for a type keeps one entry with the latest
     * executor.
     */
    private final Map<Class<?>, ConcurrentHashMap<b_2<Object>, Executor>> handlers;
    private final Executor defaultExecutor;
    // Holds published events until enablePublishing() drains them; null afterwards
    private Queue<a_2<?>> pendingEvents;

    n(Executor executor) {
        this.handlers = new HashMap<>();
        this.pendingEvents = new ArrayDeque<>();
        this.defaultExecutor = executor;
    }

    private synchronized Set<Map.Entry<b_2<Object>, Executor>> getHandlers(a_2<?> event) {
        ConcurrentHashMap<b_2<Object>, Executor> handlers =
                this.handlers.get(event.a());
        if (handlers == null) {
            return Collections.emptySet();
        }
        return handlers.entrySet();
    }

    final void enablePublishing() {
        Queue<a_2<?>> eventsToDrain = null;

        // The queue is swapped out under the lock and replayed outside it; a second call finds
        // null and does nothing.
        synchronized (this) {
            if (this.pendingEvents != null) {
                eventsToDrain = this.pendingEvents;
                this.pendingEvents = null;
            }
        }
        if (eventsToDrain != null) {
            for (a_2<?> event : eventsToDrain) {
                // pendingEvents is already null here, so each replayed event is dispatched rather
                // than requeued; events published meanwhile by other threads can reach handlers
                // before the remaining queued ones.
                this.a(event);
            }
        }
    }

    @Override
    public void a(a_2<?> event) {
        Preconditions.checkNotNull(event);

        synchronized (this) {
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }

        // Matching is by the exact key from event.a(), so a handler registered under any other
        // class key, even a supertype, is not called.
        for (Map.Entry<b_2<Object>, Executor> entry : getHandlers(event)) {
            entry.getValue().execute(() -> {
                entry.getKey().a(event);
            });
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> void a(Class<T> type, Executor executor, b_2<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);
        if (!this.handlers.containsKey(type)) {
            this.handlers.put(type, new ConcurrentHashMap<b_2<Object>, Executor>());
        }
        this.handlers.get(type)
                .put((b_2<Object>) handler, executor);
    }
}
