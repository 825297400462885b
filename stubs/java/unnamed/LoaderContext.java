package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal loader: its owner (which holds the source) and the
 * payload.
 */
public class LoaderContext {
    public final SourceHolder owner;
    public final Object payload;

    public LoaderContext(SourceHolder owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
