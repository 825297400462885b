package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for GeneratedMessageLite of protobuf-lite, as bundled (obfuscated) in the ads SDK: the
 * default-instance map (the messages use two names for it, zzb and defaultInstances) and the method
 * dispatcher q.
 */
public abstract class y64<M, B> {
    public static final Map<Class<?>, Object> zzb = new ConcurrentHashMap<>();
    public static final Map<Class<?>, Object> defaultInstances = zzb;

    public abstract Object q(int method, Object arg0, Object arg1);
}
