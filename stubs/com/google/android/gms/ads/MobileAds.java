package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK entry point (an ad service, not served here). It only
 * records that the SDK was started and with which id; no network is used.
 */
public final class MobileAds {

    private static volatile String applicationId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }

    static boolean isStarted() {
        return applicationId != null;
    }
}
