package com.google.android.gms.measurement.a;

import android.content.Context;

import com.google.android.gms.measurement.AppMeasurement;

/**
 * Stand-in for Google's measurement service (an analytics service: no network). One per process,
 * made by the first call with that call's options.
 */
public final class av {

    private static av instance;

    private final AppMeasurement measurement;

    private av(Context context, l options) {
        this.measurement = new AppMeasurement(context.getApplicationContext());
        if (options.options.containsKey("dataCollectionDefaultEnabled")) {
            this.measurement.a(options.options.getBoolean("dataCollectionDefaultEnabled"));
        }
    }

    public static synchronized av a(Context context, l options) {
        if (instance == null) {
            instance = new av(context, options);
        }
        return instance;
    }

    public AppMeasurement i() {
        return this.measurement;
    }
}
