package com.google.firebase.a;

/** Stand-in for Firebase's event handler (obfuscated name). */
public interface b_2<T> {

    void a(a_2<? extends T> event);
}
