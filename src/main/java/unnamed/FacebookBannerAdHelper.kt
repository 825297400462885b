/*
 * Adds the banner view to the container before loading it. Success is reported through
 * showContent, and failure through onFacebookFailed with the same entry that was tried.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import app.ads.model.Ads
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

/**
 * Loads a Facebook banner for the first Facebook entry into adContainer; a failure hands that
 * entry back for its onError fallback.
 */
object FacebookBannerAdHelper {
    @JvmStatic
    fun load(context: Context, ads: Ads, adContainer: FrameLayout, listener: BannerAdContainer) {
        // Requires ads.facebook to be non-null and non-empty, and only entry 0 is used.
        val facebook = ads.facebook!![0]
        // A fixed-height 50 dp banner.
        val adView = AdView(context, facebook.bannerId, AdSize.BANNER_HEIGHT_50)
        adContainer.addView(adView)
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(object : AdListener {
            override fun onAdLoaded(ad: Ad) {
                listener.showContent()
            }

            override fun onError(ad: Ad, adError: AdError) {
                listener.onFacebookFailed(ads, facebook)
            }

            // Clicks and impressions need no action, so the listener hears only about loading and
            // errors.
            override fun onAdClicked(ad: Ad) {}

            override fun onLoggingImpression(ad: Ad) {}
        }).build())
    }
}
