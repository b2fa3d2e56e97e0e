package com.google.android.gms.measurement.a;

import android.os.Bundle;

/** Stand-in for Google's measurement start-up options: wraps the options bundle. */
public final class l {

    final Bundle options;

    private l(Bundle options) {
        this.options = options;
    }

    public static l a(Bundle options) {
        return new l(options);
    }
}
