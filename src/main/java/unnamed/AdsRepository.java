/*
 * Holds the content API client that LogoApiHolder.create builds when the repository is
 * constructed.
 */
package unnamed;

/**
 * Fetches the app data (ads and update settings) from the content server.
 */
public final class AdsRepository {
    public final ContentApi adsAPIInterface = LogoApiHolder.create();
}
