/*
 * Preloads one interstitial at a time and starts a new preload after each one is dismissed. init
 * starts with the settings' adType. load picks the network by number: 1 is InterstitialAd with the
 * google list, 2 is the Facebook loader and 3 is Ad Manager. A failed load calls load again with
 * the number in the failing entry's onError, so the chain follows whatever fallback the settings
 * name. A loaded ad waits in interstitialAd or facebookInterstitialAd until it is shown.
 */
package unnamed

import android.content.Context
import app.ads.model.Ads
import app.ads.model.Facebook
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Holds the preloaded interstitial (Google or Ad Manager in interstitialAd, Facebook in
 * facebookInterstitialAd) and the listener that opens the pending screen when it closes. A closed
 * ad is replaced by a new preload; a failed load moves on to the network its entry's onError names.
 */
object AdHolder : InterstitialAdsListener {
    @JvmField
    var interstitialCloseListener: InterstitialCloseListener? = null

    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var facebookInterstitialAd: com.facebook.ads.InterstitialAd? = null

    fun init(context: Context, ads: Ads) {
        load(context, ads, ads.adType)
    }

    private fun load(context: Context, ads: Ads, type: Int) {
        // Every fallback re-enters here, so appStatus false stops the whole chain.
        if (!ads.appStatus) return
        // A number other than 1 to 3 matches no branch and ends the chain quietly.
        when (type) {
            1 -> {
                // Only the first entry is used. The google list must be non-null and non-empty, or
                // this line throws.
                val google = ads.google!![0]
                InterstitialAd.load(context, google.interstitialId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) = hold(context, ads, ad)
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) = load(context, ads, google.onError)
                })
            }
            // Results for this branch come back through the InterstitialAdsListener methods below,
            // with this object as the listener.
            2 -> FacebookInterstitialLoader.createInterstitialAd(context, ads, this)
            3 -> {
                // An empty Ad Manager list ends the chain without loading anything.
                val googleManager = ads.googleManager!!.firstOrNull() ?: return
                AdManagerInterstitialAd.load(context, googleManager.interstitialId, AdManagerAdRequest.Builder().build(),
                    object : AdManagerInterstitialAdLoadCallback() {
                        // AdManagerInterstitialAd is passed where hold takes an InterstitialAd, so
                        // both kinds end up in the one interstitialAd field.
                        override fun onAdLoaded(ad: AdManagerInterstitialAd) = hold(context, ads, ad)
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) = load(context, ads, googleManager.onError)
                    })
            }
        }
    }

    private fun hold(context: Context, ads: Ads, ad: InterstitialAd) {
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The field is cleared before the close listener runs, so the listener never sees
                // the dismissed ad. A fresh preload then starts.
                interstitialAd = null
                interstitialCloseListener?.onInterstitialClosed()
                init(context, ads)
                AdCounter.clickCount = 0
            }
        })
        // The callback is attached before the ad is published in the field, so any show of it
        // reports its dismissal.
        interstitialAd = ad
    }

    override fun onAdLoaded(interstitialAd: com.facebook.ads.InterstitialAd) {
        facebookInterstitialAd = interstitialAd
    }

    /**
     * Same steps as the Google dismissal: clear the held Facebook ad, let the pending screen open,
     * then preload again.
     */
    override fun onAdDismissed(context: Context, ads: Ads) {
        facebookInterstitialAd = null
        interstitialCloseListener?.onInterstitialClosed()
        init(context, ads)
    }

    override fun onAdFailed(context: Context, ads: Ads, facebook: Facebook) {
        // Same fallback rule as the Google branches: the failed placement's onError picks the next
        // network.
        load(context, ads, facebook.onError)
    }
}
