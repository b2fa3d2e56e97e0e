/*
 * Wraps an AdMob banner inside the given view: construction initializes the Mobile Ads SDK and
 * looks up the banner, setVisibility shows or hides it with its container, and pause, resume and
 * destroy pass lifecycle events to it.
 */
package org.norberix.safetynettest

import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class AdBannerHolder(
    view: View,
    key: String,
) {
    private val adView: AdView
    private val adLabel: String

    init {
        MobileAds.initialize(view.context, view.context.getString(R.string.ad_safety_medium))
        this.adLabel = view.context.getString(R.string.ad_safety_medium)
        this.adView = view.findViewById(R.id.adView)
    }

    /**
     * Only the banner itself is made visible; its parent is left as is and no ad is requested.
     */
    fun show() {
        adView.visibility = View.VISIBLE
    }

    // Applies the visibility to the banner and its container; loads an ad when made visible.
    fun setVisibility(status: Int) {
        adView.visibility = status
        // This cast throws if the banner has no parent view.
        val parent = adView.parent as View
        parent.visibility = status

        if (status == View.VISIBLE) {
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    fun pause() {
        adView.pause()
    }

    fun resume() {
        adView.resume()
    }

    fun destroy() {
        adView.destroy()
    }
}
