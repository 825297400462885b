/*
 * Fills the activity's fields before anything downloads. It then queues the background address
 * first, followed by each sticker image in template order.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Observer
import app.gamer.logo.model.LogoInfo
import app.gamer.logo.ui.logo.download.DownloadActivity

/**
 * Takes the fetched template into DownloadActivity (the template, its texts and stickers) and
 * downloads its background and sticker images; the activity is called back when they are on disk.
 */
class LogoInfoObserver(val activity: DownloadActivity) : Observer<LogoInfo> {
    override fun onChanged(value: LogoInfo) {
        val template = value.data
        activity.logoResponse = template
        activity.textInfos = template.text_info
        activity.stickerInfos = template.sticker_info
        val uris = ArrayList<Uri>()
        uris.add(Uri.parse(template.back_image))
        for (sticker in template.sticker_info) {
            uris.add(Uri.parse(sticker.st_image))
        }
        // The activity serves both as the context and as the one called back; the queue object
        // itself is not kept here.
        DownloadQueue(activity, uris, activity)
    }
}
