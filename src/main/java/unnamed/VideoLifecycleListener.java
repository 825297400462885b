/*
 * Video callback for a native ad that writes one debug log line when playback ends and leaves
 * every other video event to the base class.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

/**
 * Logs the end of a native ad's video.
 */
public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        Log.d("NativeAdView", "Video playback has ended.");
    }
}
