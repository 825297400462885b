package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase components' restricted ComponentContainer (obfuscated): gives the
 * registered instance of a type.
 */
public class nv5 implements lu5 {
    public final Map<Class<?>, Object> components = new HashMap<>();

    @Override
    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
