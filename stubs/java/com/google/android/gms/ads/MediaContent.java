// Stand-in for the Google Mobile Ads SDK's MediaContent (not served): a placeholder ad's media, no video.
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
