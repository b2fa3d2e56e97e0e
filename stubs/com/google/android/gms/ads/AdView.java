package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view: no network, no real ad. Once the SDK is
 * started and while the view is not destroyed, a request is taken and shown as a plain grey bar.
 */
public class AdView extends View {

    private boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        if (MobileAds.isStarted() && !destroyed) {
            setBackgroundColor(Color.LTGRAY);
        }
    }

    /** The stand-in has no refresh timer, so pausing and resuming change nothing. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        setBackground(null);
    }
}
