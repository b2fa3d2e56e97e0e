/*
 * Lazily builds one process-wide connector around an AppMeasurement, using double-checked locking
 * on a volatile static field so that only the first getInstance call that gets past both null
 * checks constructs it. When firebaseApp.d() is true, that first call also registers a handler
 * that passes each event's boolean to the stored instance's measurement. It also records the app's
 * data collection default in the bundle used to create that measurement.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.android.gms.measurement.a.av;
import com.google.android.gms.measurement.a.l;
import com.google.firebase.FirebaseApp;
import com.google.firebase.a.d;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 implements a_2 {

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully constructed instance.
     */
    private static volatile a_2 instance;

    private final AppMeasurement appMeasurement;
    final Map<String, Object> a;

    private b_2(AppMeasurement appMeasurement){
        Preconditions.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.a = new ConcurrentHashMap<>();
    }

    /**
     * Arguments are checked on every call, but once instance is set, later arguments are ignored
     * and the first instance is returned.
     */
    public static a_2 getInstance(FirebaseApp firebaseApp, Context context, d subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (b_2.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.d()) {
                        // Forward changes of the data collection default to the measurement instance
                        subscriber.a(com.google.firebase.a_2.class, Runnable::run, event -> {
                                    boolean enabled = event.b().a;
                                    // Runs on the publishing thread because the executor is
                                    // Runnable::run; taking the class lock makes it wait until a
                                    // concurrent first getInstance call has assigned instance.
                                    synchronized (b_2.class) {
                                        ((b_2) instance).appMeasurement.a(enabled);
                                    }
                                }
                        );
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    instance = new b_2(av.a(context, l.a(bundle)).i());
                }
            }
        }
        return instance;
    }
}
