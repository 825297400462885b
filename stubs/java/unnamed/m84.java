package unnamed;

/**
 * Stands in for the raw message info (default instance, schema string, field objects) of protobuf-
 * lite, as bundled (obfuscated) in the ads SDK.
 */
public final class m84 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public m84(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
