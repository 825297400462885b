package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal loaded item made from a source and a payload.
 */
public class LoadedItem {
    public final ContentSource source;
    public final Object payload;
    public final boolean flag;
    public final int count;

    public LoadedItem(ContentSource source, Object payload, boolean flag, int count) {
        this.source = source;
        this.payload = payload;
        this.flag = flag;
        this.count = count;
    }

    public static LoadedItem create(ContentSource source, Object payload, boolean flag, int count) {
        return new LoadedItem(source, payload, flag, count);
    }
}
