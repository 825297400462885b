package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (h5 ads) ad event.
 */
public class AdEvent {
    public final String eventCategory;
    public Long objectId;
    public String eventName;
    public Integer errorCode;

    public AdEvent(String eventCategory) {
        this.eventCategory = eventCategory;
    }
}
