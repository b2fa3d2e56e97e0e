package com.google.firebase.a;

import java.util.concurrent.Executor;

/** Stand-in for Firebase's event Subscriber (obfuscated name). */
public interface d {

    <T> void a(Class<T> type, Executor executor, b_2<? super T> handler);
}
