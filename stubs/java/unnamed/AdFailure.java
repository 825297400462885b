package unnamed;

/**
 * Stands in for the Mobile Ads SDK's ad error (the code is what InterstitialEventListener reads).
 */
public class AdFailure {
    public final int code;

    public AdFailure(int code) {
        this.code = code;
    }
}
