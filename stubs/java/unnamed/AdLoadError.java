package unnamed;

/**
 * Stands in for the Mobile Ads SDK's LoadAdError as the banner listener receives it.
 */
public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
