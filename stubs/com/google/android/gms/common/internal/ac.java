package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play Services' Preconditions, under the obfuscated name that the Firebase
 * code calls.
 */
public final class ac {

    private ac() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
