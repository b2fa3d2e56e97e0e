package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.a.c;

/**
 * Stand-in for Firebase's component start-up: makes the app's event bus, hands it to the
 * analytics connector, then lets the events queued until then through.
 */
public final class Components {

    private Components() {
    }

    public static c start(FirebaseApp app, Context context) {
        n bus = new n(Runnable::run);
        com.google.firebase.analytics.connector.b_2.getInstance(app, context, bus);
        bus.enablePublishing();
        return bus;
    }
}
