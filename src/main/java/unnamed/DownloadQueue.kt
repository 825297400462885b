package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import java.io.File

internal class DownloadQueue(val context: Context,
                             val uris: ArrayList<Uri>,
                             val completionCallback: DownloadCompleteCallback) {
    var downloadedPaths = ArrayList<String>()
    var downloadCount = 0
    // Set when a file is already on disk, cleared when a download is queued; reflects the last uri only
    var alreadyOnDisk = false

    init {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The receiver is registered before anything is enqueued, so no completion broadcast can
        // arrive unheard. The broadcast comes from the system's download app, so the receiver is exported.
        ContextCompat.registerReceiver(context, DownloadCompleteReceiver(this),
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        for (resourceUri in uris) {
            val uriRequest = DownloadManager.Request(resourceUri)
            // Any uri whose text contains "png" anywhere goes under images; every other uri goes
            // under fonts.
            if (resourceUri.toString().contains("png")) {
                // Only image paths are collected, whether the file already exists or is being
                // queued.
                downloadedPaths.add(File(context.getExternalFilesDir(""), "images"
                        + File.separator + resourceUri.lastPathSegment).toString())
                if (!File(context.getExternalFilesDir(""),
                                "images" + File.separator + resourceUri.lastPathSegment).exists()) {
                    // Counts queued downloads only; files already on disk are not counted.
                    downloadCount++
                    uriRequest.setDestinationInExternalFilesDir(context, "images",
                            resourceUri.lastPathSegment)
                    alreadyOnDisk = false
                    downloadManager.enqueue(uriRequest)
                    continue
                }
            } else {
                if (!File(context.getExternalFilesDir(""),
                                "fonts" + File.separator + resourceUri.lastPathSegment).exists()) {
                    downloadCount++
                    uriRequest.setDestinationInExternalFilesDir(context, "fonts",
                            resourceUri.lastPathSegment)
                    alreadyOnDisk = false
                    downloadManager.enqueue(uriRequest)
                    continue
                }
            }
            alreadyOnDisk = true
        }
        // An empty uri list leaves the flag false, so the callback is not called here; with files
        // queued, DownloadCompleteReceiver calls it once they are all done.
        if (alreadyOnDisk && downloadCount == 0) completionCallback.onDownloadComplete(downloadedPaths)
    }
}
