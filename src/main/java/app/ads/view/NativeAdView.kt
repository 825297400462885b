/*
 * Shows a native ad in an inflated layout and acts as the NativeAdContainer that the load helpers
 * call back into. loadAd picks a helper by adType. bindGoogleNativeAd and bindFacebookNativeAd
 * inflate a layout for their network, fill it from the loaded ad and hide the shimmer placeholder.
 * Google ads are placed in adsContainer and Facebook ads in nativeAdContainer. The failure
 * callbacks pass the failed provider's onError code to loadFallbackAd so another network can be
 * tried.
 */
package app.ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ads.model.Ads
import app.ads.model.Facebook
import app.ads.model.Google
import app.ads.model.GoogleManager
import app.logo.maker.creator.R
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import java.util.ArrayList
import java.util.HashMap
import unnamed.FacebookNativeAdHelper
import unnamed.GoogleManagerNativeAdHelper
import unnamed.GoogleNativeAdHelper
import unnamed.MediaViewHierarchyListener
import unnamed.NativeAdContainer
import unnamed.VideoLifecycleListener

class NativeAdView(context: Context?, attributeSet: AttributeSet?) : FrameLayout(context!!, attributeSet), NativeAdContainer {
   
   /**
    * Inflates the shared layout holding adsContainer, nativeAdContainer and the shimmer, which
    * every later findView call relies on.
    */
   init {
      inflate(this.context, R.layout.layout_native, this)
   }
   
   /**
    * Created lazily on the first miss; as in the banner view, a stored null is treated as a miss
    * and looked up again.
    */
   var viewCache: HashMap<Int, View>? = null
   fun findView(id: Int): View? {
      return viewCache?.get(id) ?: findViewById<View>(id).also {
         if (viewCache == null) viewCache = HashMap()
         viewCache!![id] = it
      }
   }
   
   /**
    * Skipped entirely when appStatus is false; adType 1, 2 and 3 choose the Google, Facebook and
    * Google manager helpers, and other values load nothing.
    */
   fun loadAd(ads: Ads) {
      if (ads.appStatus) {
         when (ads.adType) {
            1 -> GoogleNativeAdHelper.load(context, ads, false, listener = this)
            2 -> FacebookNativeAdHelper.load(context, ads, listener = this)
            3 -> GoogleManagerNativeAdHelper.load(context, ads, false, listener = this)
         }
      }
   }
   
   /**
    * Same mapping as loadAd, keyed by the network code a failed provider reports.
    */
   fun loadFallbackAd(network: Int, ads: Ads) {
      if (ads.appStatus) {
         when (network) {
            1 -> GoogleNativeAdHelper.load(context, ads, false, listener = this)
            2 -> FacebookNativeAdHelper.load(context, ads, listener = this)
            3 -> GoogleManagerNativeAdHelper.load(context, ads, false, listener = this)
         }
      }
   }
   
   /**
    * Clearing adsContainer first makes a later bind replace the earlier ad; the layout is inflated
    * without attaching and then added by hand.
    */
   override fun bindGoogleNativeAd(nativeAd: com.google.android.gms.ads.nativead.NativeAd) {
      (findView(R.id.adsContainer) as FrameLayout).removeAllViews()
      
      val adView = LayoutInflater.from(context).inflate(R.layout.layout_google_native, findView(R.id.adsContainer) as FrameLayout, false) as com.google.android.gms.ads.nativead.NativeAdView
      
      (findView(R.id.adsContainer) as FrameLayout).addView(adView)
      (findView(R.id.shimmerFrameLayout) as ShimmerFrameLayout).visibility = GONE
      
      adView.findViewById<AppCompatTextView>(R.id.tvHeadline).text = nativeAd.headline
      
      // Throws if nativeAd.mediaContent is null.
      adView.findViewById<MediaView>(R.id.adMediaView).setMediaContent(nativeAd.mediaContent!!)
      adView.findViewById<MediaView>(R.id.adMediaView).setImageScaleType(ImageView.ScaleType.CENTER_CROP)
      adView.findViewById<MediaView>(R.id.adMediaView).setOnHierarchyChangeListener(MediaViewHierarchyListener())
      // The media view is assigned to the ad view before setNativeAd is called at the end, so the
      // SDK sees it as the media asset.
      adView.mediaView = adView.findViewById(R.id.adMediaView)
      
      // Optional assets follow one pattern: null hides the view as INVISIBLE, keeping its space,
      // while the icon alone uses GONE and collapses.
      val body = nativeAd.body
      // The body is read a second time for the text.
      if (body == null) {
         adView.findViewById<AppCompatTextView>(R.id.tvBody).visibility = INVISIBLE
      } else {
         adView.findViewById<AppCompatTextView>(R.id.tvBody).visibility = VISIBLE
         adView.findViewById<AppCompatTextView>(R.id.tvBody).text = nativeAd.body
      }
      
      val callToAction = nativeAd.callToAction
      if (callToAction == null) {
         adView.findViewById<Button>(R.id.btnCallToAction).visibility = INVISIBLE
      } else {
         adView.findViewById<Button>(R.id.btnCallToAction).visibility = VISIBLE
         adView.findViewById<Button>(R.id.btnCallToAction).text = nativeAd.callToAction
      }
      
      if (nativeAd.icon == null) {
         adView.findViewById<AppCompatImageView>(R.id.ivIcon).visibility = GONE
      } else {
         adView.findViewById<AppCompatImageView>(R.id.ivIcon).visibility = VISIBLE
         adView.findViewById<AppCompatImageView>(R.id.ivIcon).setImageDrawable(nativeAd.icon!!.drawable)
      }
      
      val price = nativeAd.price
      if (price == null) {
         adView.findViewById<AppCompatTextView>(R.id.tvPrice).visibility = INVISIBLE
      } else {
         adView.findViewById<AppCompatTextView>(R.id.tvPrice).visibility = VISIBLE
         adView.findViewById<AppCompatTextView>(R.id.tvPrice).text = nativeAd.price
      }
      
      val store = nativeAd.store
      if (store == null) {
         adView.findViewById<AppCompatTextView>(R.id.tvStore).visibility = INVISIBLE
      } else {
         adView.findViewById<AppCompatTextView>(R.id.tvStore).visibility = VISIBLE
         adView.findViewById<AppCompatTextView>(R.id.tvStore).text = nativeAd.store
      }
      
      if (nativeAd.starRating == null) {
         adView.findViewById<RatingBar>(R.id.ratingBar).visibility = INVISIBLE
      } else {
         // starRating is a Double and RatingBar takes a Float, e.g. 4.5 becomes 4.5f.
         adView.findViewById<RatingBar>(R.id.ratingBar).rating = nativeAd.starRating!!.toFloat()
         adView.findViewById<RatingBar>(R.id.ratingBar).visibility = VISIBLE
      }
      
      val advertiser = nativeAd.advertiser
      if (advertiser == null) {
         adView.findViewById<AppCompatTextView>(R.id.tvAdvertiser).visibility = INVISIBLE
      } else {
         adView.findViewById<AppCompatTextView>(R.id.tvAdvertiser).text = nativeAd.advertiser
         adView.findViewById<AppCompatTextView>(R.id.tvAdvertiser).visibility = VISIBLE
      }
      
      // Done after all asset views are filled, so the SDK binds the ad to a fully populated view.
      adView.setNativeAd(nativeAd)
      
      // Listen to video events only when the ad has video content
      val videoController = nativeAd.mediaContent!!.videoController
      // The callbacks are attached only when the media content reports video.
      if (videoController.hasVideoContent())
         videoController.videoLifecycleCallbacks = VideoLifecycleListener()
   }
   
   /**
    * Shows the Facebook container and hides the shimmer before the content is built.
    */
   override fun bindFacebookNativeAd(nativeAd: NativeAd) {
      (findView(R.id.nativeAdContainer) as NativeAdLayout).visibility = VISIBLE
      (findView(R.id.shimmerFrameLayout) as ShimmerFrameLayout).visibility = GONE
      
      // Drops any earlier view registration for this ad before it is registered again below.
      nativeAd.unregisterView()
      
      val adView = LayoutInflater.from(context).inflate(R.layout.layout_fb_native, findView(R.id.nativeAdContainer) as NativeAdLayout, false) as LinearLayout
      
      // An ad bound again replaces the one shown before.
      (findView(R.id.nativeAdContainer) as NativeAdLayout).removeAllViews()
      (findView(R.id.nativeAdContainer) as NativeAdLayout).addView(adView)
      
      // The ad choices view is built against the NativeAdLayout and inserted at index 0 after the
      // holder is cleared, so repeated binds do not stack copies.
      val adOptionsView = AdOptionsView(adView.context, nativeAd, findView(R.id.nativeAdContainer) as NativeAdLayout)
      adView.findViewById<LinearLayout>(R.id.adChoicesContainer).removeAllViews()
      adView.findViewById<LinearLayout>(R.id.adChoicesContainer).addView(adOptionsView, 0)
      
      adView.findViewById<AppCompatTextView>(R.id.nativeAdTitle).text = nativeAd.advertiserName
      adView.findViewById<AppCompatTextView>(R.id.nativeAdBody).text = nativeAd.adBodyText
      adView.findViewById<AppCompatTextView>(R.id.nativeAdSocialContext).text = nativeAd.adSocialContext
      // The call-to-action text is set even when the button is made INVISIBLE.
      adView.findViewById<Button>(R.id.nativeAdCallToAction).visibility = if (nativeAd.hasCallToAction()) VISIBLE else INVISIBLE
      adView.findViewById<Button>(R.id.nativeAdCallToAction).text = nativeAd.adCallToAction
      adView.findViewById<AppCompatTextView>(R.id.sponsoredLabel).text = nativeAd.sponsoredTranslation
      
      // Only the title and call-to-action button are passed as clickable; the media and icon views
      // are passed separately in the registration call.
      val clickableViews = ArrayList<View>()
      clickableViews.add(adView.findViewById<AppCompatTextView>(R.id.nativeAdTitle))
      clickableViews.add(adView.findViewById<Button>(R.id.nativeAdCallToAction))
      
      nativeAd.registerViewForInteraction(adView, adView.findViewById<com.facebook.ads.MediaView>(R.id.nativeAdMedia), adView.findViewById<com.facebook.ads.MediaView>(R.id.nativeAdIcon), clickableViews)
   }
   
   /**
    * Unlike onFacebookFailed, the Google failure callbacks change no visibility before starting
    * the fallback load.
    */
   override fun onGoogleFailed(ads: Ads, google: Google) {
      loadFallbackAd(google.onError, ads)
   }
   
   override fun onGoogleManagerFailed(ads: Ads, googleManager: GoogleManager) {
      loadFallbackAd(googleManager.onError, ads)
   }
   
   /**
    * Hides the Facebook container and shows the shimmer again while the fallback network loads.
    */
   override fun onFacebookFailed(ads: Ads, facebook: Facebook) {
      (findView(R.id.nativeAdContainer) as NativeAdLayout).visibility = GONE
      (findView(R.id.shimmerFrameLayout) as ShimmerFrameLayout).visibility = VISIBLE
      loadFallbackAd(facebook.onError, ads)
   }
}
