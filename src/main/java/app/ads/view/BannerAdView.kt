/*
 * Shows a banner ad in an inflated layout, picking the ad network from the Ads model and receiving
 * the load helpers' callbacks as their BannerAdContainer listener. loadAd hands this view to the
 * helper chosen by adType. When a load fails, the callback hides the ad container, shows the
 * shimmer placeholder and calls loadFallbackAd with the network code from the failed provider's
 * onError. showContent reverses that swap, and views are looked up once and then reused from
 * viewCache.
 */
package app.ads.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import app.ads.model.Ads
import app.ads.model.Facebook
import app.ads.model.Google
import app.ads.model.GoogleManager
import app.logo.maker.creator.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdSize
import java.util.HashMap
import unnamed.BannerAdContainer
import unnamed.BannerAdHelper
import unnamed.FacebookBannerAdHelper
import unnamed.GoogleBannerAdHelper

class BannerAdView(context: Context?, attributes: AttributeSet?) : FrameLayout(context!!, attributes), BannerAdContainer {
   
   /**
    * Runs at construction so the ad container and shimmer views exist before findView or any load
    * call.
    */
   init {
      inflate(this.context, R.layout.layout_banner, this)
   }
   
   /**
    * Starts null and is created on the first findView call, then maps each view id to the view
    * found for it.
    */
   var viewCache: HashMap<Int, View>? = null
   /**
    * A cached null counts as a miss under the elvis operator, so an id with no view is searched
    * again on every call.
    */
   fun findView(id: Int): View? {
      if (viewCache == null) viewCache = HashMap()
      return viewCache!![id] ?: findViewById<View>(id).also { viewCache!![id] = it }
   }
   
   /**
    * Needs an Activity context or the cast throws; screen width is turned into whole dp, e.g. 1080
    * px at density 2.75 gives 392.7 and then 392.
    */
   private fun getAdSize(): AdSize {
      val display = DisplayMetrics()
      (context as Activity).windowManager.defaultDisplay.getMetrics(display)
      val screenWidth = (display.widthPixels / display.density).toInt()
      return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, screenWidth)
   }
   
   /**
    * Does nothing when appStatus is false; adType 1, 2 and 3 select a helper, and any other value
    * loads nothing.
    */
   fun loadAd(ads: Ads) {
      if (ads.appStatus) {
         when (ads.adType) {
            1 -> GoogleBannerAdHelper.load(context, ads, findView(R.id.adsContainer) as FrameLayout, getAdSize(), listener = this)
            2 -> FacebookBannerAdHelper.load(context, ads, adContainer = findView(R.id.adsContainer) as FrameLayout, listener = this)
            3 -> BannerAdHelper.loadBanner(context, ads, findView(R.id.adsContainer) as FrameLayout, getAdSize(), this)
         }
      }
   }
   
   /**
    * Uses the same code mapping as loadAd, but the code comes from the provider that just failed
    * rather than from adType.
    */
   fun loadFallbackAd(network: Int, ads: Ads) {
      if (ads.appStatus) {
         when (network) {
            1 -> GoogleBannerAdHelper.load(context, ads, findView(R.id.adsContainer) as FrameLayout, getAdSize(), listener = this)
            2 -> FacebookBannerAdHelper.load(context, ads, adContainer = findView(R.id.adsContainer) as FrameLayout, listener = this)
            3 -> BannerAdHelper.loadBanner(context, ads, findView(R.id.adsContainer) as FrameLayout, getAdSize(), this)
         }
      }
   }
   
   /**
    * Each failure callback puts the placeholder back before the next network is tried, so the
    * empty container stays hidden until showContent runs.
    */
   override fun onGoogleManagerFailed(ads: Ads, googleManager: GoogleManager) {
      (findView(R.id.adsContainer) as FrameLayout).visibility = GONE
      (findView(R.id.shimmerFrameLayout) as ShimmerFrameLayout).visibility = VISIBLE
      loadFallbackAd(googleManager.onError, ads)
   }
   
   override fun onGoogleFailed(ads: Ads, google: Google) {
      (findView(R.id.adsContainer) as FrameLayout).visibility = GONE
      (findView(R.id.shimmerFrameLayout) as ShimmerFrameLayout).visibility = VISIBLE
      loadFallbackAd(google.onError, ads)
   }
   
   override fun onFacebookFailed(ads: Ads, facebook: Facebook) {
      (findView(R.id.adsContainer) as FrameLayout).visibility = GONE
      (findView(R.id.shimmerFrameLayout) as ShimmerFrameLayout).visibility = VISIBLE
      loadFallbackAd(facebook.onError, ads)
   }
   
   /**
    * Called once a banner is ready, hiding the shimmer and revealing the ad.
    */
   override fun showContent() {
      (findView(R.id.adsContainer) as FrameLayout).visibility = VISIBLE
      (findView(R.id.shimmerFrameLayout) as ShimmerFrameLayout).visibility = GONE
   }
}
