package unnamed;

/**
 * Counters shared by the ad loaders and the interstitial gate.
 */
public final class AdCounter {
    /** Taps that opened a screen without an interstitial; a dismissed interstitial resets it. */
    public static int clickCount;
    /** The next Facebook placement to use. */
    public static int facebookIndex;
    /** The next Ad Manager entry to use. */
    public static int index;
}
