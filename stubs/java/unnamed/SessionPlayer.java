package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (h5 ads) ad object whose id tags its events.
 */
public class SessionPlayer {
    public final Long id;

    public SessionPlayer(Long id) {
        this.id = id;
    }
}
