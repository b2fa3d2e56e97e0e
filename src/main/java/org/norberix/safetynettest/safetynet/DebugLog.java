package org.norberix.safetynettest.safetynet;

import android.util.Log;

import b.b.a.c;

public final class DebugLog {
    /**
     * Nothing in this class sets this true, so error and debug write nothing to logcat.
     */
    private static boolean loggingEnabled = false;
    public static final DebugLog INSTANCE = new DebugLog();
    
    private DebugLog() {
    }
    
    public static void error(String tag, String s) {
        c.b(tag, "tag");
        c.b(s, "s");
        if (loggingEnabled) {
            Log.e(tag, s);
        }
    }
    
    public static void debug(String tag, String s) {
        c.b(tag, "tag");
        c.b(s, "s");
        if (loggingEnabled) {
            Log.d(tag, s);
        }
    }
}
