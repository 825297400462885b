package unnamed;

/**
 * Stands in for GeneratedMessageLite.Builder of protobuf-lite, as bundled (obfuscated) in the ads
 * SDK: the message being built, the built flag and copyOnWrite. Nothing in this stand-in marks a
 * builder built, so copyOnWrite has nothing to copy.
 */
public abstract class BaseListBuilder<M, B> {
    protected M instance;
    protected boolean isBuilt;

    protected BaseListBuilder(M defaultInstance) {
        // protobuf-lite's Builder starts from a new mutable instance made from the default; this
        // stub keeps the default instance itself.
        this.instance = defaultInstance;
    }

    protected void copyOnWrite() {
    }
}
