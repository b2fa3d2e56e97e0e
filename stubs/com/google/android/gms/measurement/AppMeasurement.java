package com.google.android.gms.measurement;

import android.content.Context;

/**
 * Stand-in for Google's AppMeasurement (an analytics service: nothing is sent). It keeps whether
 * measurement is on in the app's SharedPreferences.
 */
public class AppMeasurement {

    private final Context context;

    public AppMeasurement(Context context) {
        this.context = context;
    }

    /** Turns measurement on or off. */
    public void a(boolean enabled) {
        context.getSharedPreferences("measurement", Context.MODE_PRIVATE).edit()
                .putBoolean("measurement_enabled", enabled).apply();
    }
}
