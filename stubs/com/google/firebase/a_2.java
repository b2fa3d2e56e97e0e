package com.google.firebase;

/** Stand-in for Firebase's data-collection-default change event (obfuscated name). */
public final class a_2 {

    public final boolean a;

    public a_2(boolean enabled) {
        this.a = enabled;
    }
}
