/*
 * Turns DownloadManager's per-file completion broadcasts into one callback for a whole
 * DownloadQueue.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Counts DownloadManager's completions for a DownloadQueue; when all the files it queued are done,
 * it stops listening and calls the queue's callback with the files' paths.
 */
internal class DownloadCompleteReceiver(val queue: DownloadQueue) : BroadcastReceiver() {
    var completed = 0

    override fun onReceive(context: Context, intent: Intent) {
        // Every broadcast is counted, whichever download it reports, so with 3 queued files the
        // callback fires on the third.
        completed++
        if (completed == queue.downloadCount) {
            // Unregistering stops later broadcasts, so completed can't pass the count and fire
            // again.
            queue.context.unregisterReceiver(this)
            queue.completionCallback.onDownloadComplete(queue.downloadedPaths)
        }
    }
}
