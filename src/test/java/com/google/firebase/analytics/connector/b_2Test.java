/*
 * Checks under Robolectric that toggling the default Firebase app's data-collection switch ends up
 * in the "measurement" preferences, and that two b_2.getInstance calls with the same arguments
 * give the same object.
 */
package com.google.firebase.analytics.connector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.a.d;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class b_2Test {

    @Test
    public void dataCollectionChangesReachMeasurement() {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp firebase = FirebaseApp.initializeApp(app);
        // Mode 0 is Context.MODE_PRIVATE, the same file name and mode that AppMeasurement writes
        // with.
        SharedPreferences stored = app.getSharedPreferences("measurement", 0);

        firebase.setDataCollectionDefaultEnabled(false);
        // The default is the opposite of the expected value, so a missing key fails the assertion
        // too.
        assertFalse(stored.getBoolean("measurement_enabled", true));
        firebase.setDataCollectionDefaultEnabled(true);
        assertTrue(stored.getBoolean("measurement_enabled", false));

        // This subscriber drops every registration, so the last check rests on object identity
        // alone.
        d unused = new d() {
            @Override
            public <T> void a(Class<T> type, Executor executor, com.google.firebase.a.b_2<? super T> handler) {
            }
        };
        assertSame(b_2.getInstance(firebase, app, unused), b_2.getInstance(firebase, app, unused));
    }
}
