/*
 * One callback, which InterstitialGate stores in AdHolder before deciding what to do.
 */
package unnamed;

/**
 * Opens the screen waiting behind the interstitial gate once the ad closes (or at once, when no ad
 * is due).
 */
public interface InterstitialCloseListener {
    void onInterstitialClosed();
}
