package com.google.firebase;

import android.content.Context;

import com.google.firebase.a.c;
import com.google.firebase.components.Components;

/**
 * Stand-in for Firebase's FirebaseApp (no Google services): the default app, made once per
 * process, with its data-collection default and the event bus that announces its changes.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private c bus;
    private volatile boolean dataCollectionDefaultEnabled = true;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
            defaultApp.bus = Components.start(defaultApp, context.getApplicationContext());
        }
        return defaultApp;
    }

    /** Whether this is the default app. */
    public boolean d() {
        return this == defaultApp;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return this.dataCollectionDefaultEnabled;
    }

    public void setDataCollectionDefaultEnabled(boolean enabled) {
        this.dataCollectionDefaultEnabled = enabled;
        this.bus.a(new com.google.firebase.a.a_2<>(a_2.class, new a_2(enabled)));
    }
}
