/*
 * Builds an AdLoader that hands each loaded native ad straight to the listener, and reports a load
 * failure together with the entry that was tried.
 */
package unnamed

import android.content.Context
import app.ads.model.Ads
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Loads an Ad Manager native ad for the first Ad Manager entry; a failure hands that entry back
 * for its onError fallback.
 */
object GoogleManagerNativeAdHelper {
    // As in GoogleNativeAdHelper, the third argument is always false and not read.
    @JvmStatic
    fun load(context: Context, ads: Ads, @Suppress("UNUSED_PARAMETER") flag: Boolean, listener: NativeAdContainer) {
        // Unlike the other helpers, an empty list returns without any callback, so the listener
        // hears nothing. A null list still throws.
        val googleManager = ads.googleManager!!.firstOrNull() ?: return
        // Success reaches the listener only through forNativeAd, because the AdListener overrides
        // only the failure callback. The loader is built and loaded in one chain and isn't kept.
        AdLoader.Builder(context, googleManager.nativeId)
            .forNativeAd { listener.bindGoogleNativeAd(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener.onGoogleManagerFailed(ads, googleManager)
                }
            })
            .build()
            .loadAd(AdManagerAdRequest.Builder().build())
    }
}
