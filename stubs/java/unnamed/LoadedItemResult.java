package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal result that wraps a LoadedItem.
 */
public class LoadedItemResult {
    public final LoadedItem item;

    public LoadedItemResult(LoadedItem item) {
        this.item = item;
    }
}
