package unnamed;

/**
 * Stands in for GeneratedMessageLite.Builder of protobuf-lite, as bundled (obfuscated) in the ads
 * SDK: built from a default instance.
 */
public abstract class GeneratedBuilder<M, B> {
    protected M instance;

    protected GeneratedBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }
}
