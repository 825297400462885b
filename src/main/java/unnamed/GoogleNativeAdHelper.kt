/*
 * Requests one Google native ad using the first Google entry's native unit id. A loaded ad goes to
 * the container's bindGoogleNativeAd. A load failure reports the whole Ads and that same entry to
 * onGoogleFailed, so the receiver knows which entry to fall back from.
 */
package unnamed

import android.content.Context
import app.ads.model.Ads
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Loads a Google native ad for the first Google entry; a failure hands that entry back for its
 * onError fallback.
 */
object GoogleNativeAdHelper {
    // Every caller passes false for the third argument, and nothing the code shows says what true
    // would select, so it is not read.
    @JvmStatic
    fun load(context: Context, ads: Ads, @Suppress("UNUSED_PARAMETER") flag: Boolean, listener: NativeAdContainer) {
        // The !! and [0] require a non-null, non-empty Google list; otherwise this throws before
        // any request is built.
        val google = ads.google!![0]
        AdLoader.Builder(context, google.nativeId)
            .forNativeAd { listener.bindGoogleNativeAd(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener.onGoogleFailed(ads, google)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
