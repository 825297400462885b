/*
 * Builds a NativeAd for the first Facebook entry's native id and reports either the loaded ad or
 * the failed entry to the listener.
 */
package unnamed

import android.content.Context
import app.ads.model.Ads
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener

/**
 * Loads a Facebook native ad for the first Facebook entry; a failure hands that entry back for its
 * onError fallback.
 */
object FacebookNativeAdHelper {
    @JvmStatic
    fun load(context: Context, ads: Ads, listener: NativeAdContainer) {
        // Requires ads.facebook to be non-null and non-empty, and only entry 0 is used.
        val facebook = ads.facebook!![0]
        val nativeAd = NativeAd(context, facebook.nativeId)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onAdLoaded(ad: Ad) {
                // Binds the NativeAd built here rather than the callback's ad argument.
                listener.bindFacebookNativeAd(nativeAd)
            }

            override fun onError(ad: Ad, adError: AdError) {
                listener.onFacebookFailed(ads, facebook)
            }

            // Media downloads, clicks and impressions need no action here.
            override fun onMediaDownloaded(ad: Ad) {}

            override fun onAdClicked(ad: Ad) {}

            override fun onLoggingImpression(ad: Ad) {}
        }).build())
    }
}
