package unnamed;

/**
 * Stands in for GeneratedMessageLite.Builder of protobuf-lite, as bundled (obfuscated) in the ads
 * SDK: built from a default instance.
 */
public abstract class v64<M, B> {
    protected M instance;

    protected v64(M defaultInstance) {
        this.instance = defaultInstance;
    }
}
