/*
 * Shows a template's thumbnail, fetches its full poster data by category and poster id, and then
 * opens the editor with it. setupViews reads the intent extras, starts the request through
 * LogoViewModel's repository on an IO thread with results on the main thread, and observes the
 * view model's LiveData with observers that receive this activity. onDownloadComplete expects
 * logoResponse and stickerInfos to be filled already; it writes the downloaded image paths into
 * them, hides the progress overlay and enables the edit button. Tapping edit shows an interstitial
 * or calls onInterstitialClosed directly, which hands the template, texts and stickers to
 * EditingActivity and finishes this activity.
 */
package app.gamer.logo.ui.logo.download

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import app.ads.view.NativeAdView
import app.gamer.logo.model.EditData
import app.gamer.logo.model.LogoResponse
import app.gamer.logo.model.Sticker_info
import app.gamer.logo.model.Text_info
import app.gamer.logo.ui.base.BaseActivity
import app.gamer.logo.ui.logo.edit.EditingActivity
import app.logo.maker.creator.R
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import unnamed.AdCounter
import unnamed.AdHolder
import unnamed.DownloadCompleteCallback
import unnamed.InterstitialCloseListener
import unnamed.LogoInfoCallback
import unnamed.LogoInfoObserver
import unnamed.LogoViewModel
import unnamed.StickerListObserver

class DownloadActivity : BaseActivity(), DownloadCompleteCallback, InterstitialCloseListener {


    var viewModel: LogoViewModel? = null


    var logoResponse: LogoResponse? = null

    var textInfos: ArrayList<Text_info>? = null
    var stickerInfos: ArrayList<Sticker_info>? = null
    var templates: ArrayList<LogoResponse>? = null
    var categoryId: Int = 0
    var posterId: Int = 0
    var thumbnailUrl: String? = null
    var tempType: String = "MY_TEMP"

    var background = "Background"

    var viewCache: HashMap<Int, View?>? = null

    /**
     * Builds a one-item template list from logoResponse with its current stickers and texts,
     * passes it and the related values to EditingActivity, and finishes so that Back does not
     * return here. It throws if logoResponse is still null.
     */
    override fun onInterstitialClosed() {

        templates = ArrayList()

        logoResponse!!.sticker_info = stickerInfos
        logoResponse!!.text_info = textInfos
        templates!!.add(logoResponse!!)

        val data = EditData()
        data.data = templates
        data.background = background
        data.cat_id = 1
        data.loadUserFrame = false
        data.position = 0
        data.my_temp = tempType
        // A null ratio throws here, before the editor is started.
        logoResponse!!.ratio!!

        val intent = Intent(this, EditingActivity::class.java)

        intent.putExtra("template", templates)
        intent.putExtra("text", textInfos)
        intent.putExtra("sticker", stickerInfos)
        intent.putExtra("profile", background)
        intent.putExtra("cat_id", categoryId)
        intent.putExtra("loadUserFrame", false)
        intent.putExtra("sizeposition", 0)
        intent.putExtra("Temp_Type", tempType)

        this.startActivity(intent)
        finish()
    }




    /**
     * Index 0 of stickerList is the background image, and each later index i is the image for
     * stickerInfos[i - 1]. A list of 3 therefore fills the background and the first two stickers.
     * A list longer than stickerInfos plus one throws.
     */
    override fun onDownloadComplete(stickerList: java.util.ArrayList<String>) {
        for (i in stickerList.indices) {
            if (i == 0) {
                logoResponse!!.back_image = stickerList[0]
            } else {
                stickerInfos!![i - 1].st_image = stickerList[i]
            }
        }

        (findCachedView(R.id.progressBar) as ProgressBar?)!!.setVisibility(View.GONE)
        (findCachedView(R.id.progress_overlay) as FrameLayout?)!!.setVisibility(View.GONE)
        (findCachedView(R.id.ivEditTemplate) as AppCompatImageView?)!!.isEnabled = true
    }

    override fun setupViews() {

        val view = findCachedView(R.id.nativeAdView) as NativeAdView
        view.loadAd(adHelper!!.getAppData()!!.ads!!)




        // Missing extras come back as -1 and are sent to the request unchanged.
        categoryId = intent.getIntExtra("categoryId", -1)
        posterId = intent.getIntExtra("posterId", -1)
        thumbnailUrl = intent.getStringExtra("thumbnail")

        (findCachedView(R.id.ivEditTemplate) as AppCompatImageView).setOnClickListener {
            val ads = adHelper!!.getAppData()!!.ads!!
            AdHolder.interstitialCloseListener = this@DownloadActivity
            // An interstitial is shown when rapid is set or the click count reaches the threshold.
            // This activity was just registered as the close listener. Otherwise, or with no ad
            // to show, the editor opens directly; only a click below the threshold is counted.
            if (ads.rapid || AdCounter.clickCount == ads.interstitialClickCount) {
                // With neither ad present the editor opens here, and both checks below are then
                // skipped.
                if (AdHolder.facebookInterstitialAd == null && AdHolder.interstitialAd == null) onInterstitialClosed()
                if (AdHolder.facebookInterstitialAd != null) {
                    // An unloaded or invalidated Facebook ad opens the editor at once, and the
                    // other interstitial is not tried.
                    if (!AdHolder.facebookInterstitialAd!!.isAdLoaded) {
                        onInterstitialClosed()
                        return@setOnClickListener
                    }
                    if (AdHolder.facebookInterstitialAd!!.isAdInvalidated) {
                        onInterstitialClosed()
                        return@setOnClickListener
                    }
                    AdHolder.facebookInterstitialAd!!.show()
                }
                if (AdHolder.interstitialAd != null) {
                    AdHolder.interstitialAd?.let {
                        it.show(this)
                    } ?: Log.e("TAG", "The interstitial ad wasn't ready yet.")
                }
            } else {
                onInterstitialClosed()
                // The count rises only after the editor has been started.
                AdCounter.clickCount++
            }
        }

        val buttonBack = findCachedView(R.id.btnBack) as AppCompatImageView
        buttonBack.setOnClickListener { finish() }

        // The thumbnail is shown at once, centered inside the card, while the full data is still
        // loading.
        Glide.with(this)
            .load(thumbnailUrl)
            .centerInside()
            .into(findCachedView(R.id.frontCard) as AppCompatImageView)



        viewModel = ViewModelProvider(this).get(LogoViewModel::class.java)
        (findCachedView(R.id.progressBar) as ProgressBar).setVisibility(View.VISIBLE)
        (findCachedView(R.id.progress_overlay) as FrameLayout).setVisibility(View.VISIBLE)

        // The overlay shown above stays visible until onDownloadComplete hides it.
        val logoViewModel = viewModel!!
        // An empty appId, compared ignoring case, skips the request entirely.
        if (!logoViewModel.appId.equals("", true)) {
            val repository = logoViewModel.repository!!
            // The request runs on the IO scheduler and delivers its result on the main thread,
            // where LogoInfoCallback receives it.
            val posterRequest = repository.keyApi.fetchPosterById(logoViewModel.appId, 1, categoryId, posterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            posterRequest.subscribe(LogoInfoCallback(logoViewModel))
        }
        // Both observers are tied to this activity's lifecycle, so they receive updates only while
        // it is active.
        viewModel!!.logoInfos.observe(this, LogoInfoObserver(this))
        viewModel!!.errorMessage.observe(this, StickerListObserver(this))
    }

    /**
     * The overridden setContentView also creates adHelper and runs setupViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)
    }

    /**
     * Caches findViewById results by id in a map created on first use. A null result is stored
     * too, but because null counts as a miss, that id is looked up again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (this.viewCache == null) {
            this.viewCache = HashMap()
        }
        val cached = viewCache!![id]
        if (cached != null) {
            return cached
        }
        val view = findViewById<View>(id)
        viewCache!![id] = view
        return view
    }


}
