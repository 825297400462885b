/*
 * Observes a nullable string from DownloadActivity's data and reacts to any emission.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.gamer.logo.ui.logo.download.DownloadActivity
import app.logo.maker.creator.R

/**
 * The failed template request of DownloadActivity: the edit button stays disabled and the screen
 * closes.
 */
class StickerListObserver(val activity: DownloadActivity) : Observer<String?> {
    /**
     * The value, even null, is never read: every emission disables the edit button and then
     * finishes the activity.
     */
    override fun onChanged(value: String?) {
        (activity.findCachedView(R.id.ivEditTemplate) as AppCompatImageView).isEnabled = false
        activity.finish()
    }
}
