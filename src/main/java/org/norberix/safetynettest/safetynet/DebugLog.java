/*
 * Sends error and debug messages to the Android log, but only while the shared static
 * loggingEnabled switch is true; otherwise each call does nothing beyond its argument checks.
 */
package org.norberix.safetynettest.safetynet;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLog {
    private static boolean loggingEnabled = false;
    public static final DebugLog INSTANCE = new DebugLog();
    
    private DebugLog() {
    }
    
    public static void error(String tag, String s) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(s, "s");
        // The null checks run before this switch, so a null tag or message throws even while
        // logging is off.
        if (loggingEnabled) {
            Log.e(tag, s);
        }
    }
    
    public static void debug(String tag, String s) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(s, "s");
        if (loggingEnabled) {
            Log.d(tag, s);
        }
    }
}
