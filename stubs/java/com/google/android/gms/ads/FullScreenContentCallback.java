// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served).
package com.google.android.gms.ads;

/**
 * The SDK's class also has callbacks for a failed show, an impression and a click.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
