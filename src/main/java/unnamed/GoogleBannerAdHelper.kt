/*
 * Unlike the Facebook banner helper, this one lets the caller pick the size. The listener is
 * attached before the view is added and loaded, so no result is missed.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import app.ads.model.Ads
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads a Google banner for the first Google entry into adContainer; a failure hands that entry
 * back for its onError fallback.
 */
object GoogleBannerAdHelper {
    @JvmStatic
    fun load(context: Context, ads: Ads, adContainer: FrameLayout, adSize: AdSize, listener: BannerAdContainer) {
        // Requires ads.google to be non-null and non-empty, and only entry 0 is used.
        val google = ads.google!![0]
        val adView = AdView(context)
        // Google's AdView needs both the unit id and the size set before loadAd.
        adView.setAdUnitId(google.bannerId)
        adView.setAdSize(adSize)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                listener.showContent()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener.onGoogleFailed(ads, google)
            }
        })
        adContainer.addView(adView)
        // Loads with a default request that has no extra targeting.
        adView.loadAd(AdRequest.Builder().build())
    }
}
