/*
 * Initializes Firebase when the application process starts, before any activity is created.
 */
package org.norberix.safetynettest;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
