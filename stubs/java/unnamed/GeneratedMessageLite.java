package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite as the code calls it: the default-instance map
 * and dynamicMethod.
 */
public abstract class GeneratedMessageLite<M, B> {
    public static final Map<Class<?>, Object> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}
