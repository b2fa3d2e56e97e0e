package com.google.firebase.analytics.connector;

/** Stand-in for Firebase's analytics connector interface (obfuscated name); b_2 implements it. */
public interface a_2 {
}
