package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Counts DownloadManager's ACTION_DOWNLOAD_COMPLETE broadcasts for a DownloadQueue; when all of its
 * queued files are done it unregisters and hands the paths to the queue's callback.
 */
internal class DownloadCompleteReceiver(val queue: DownloadQueue) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        queue.downloadCount--
        if (queue.downloadCount == 0) {
            queue.context.unregisterReceiver(this)
            queue.completionCallback.onDownloadComplete(queue.downloadedPaths)
        }
    }
}
