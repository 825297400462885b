/*
 * Picks the Kotlin reflection factory once at class load, the full implementation when it can be
 * loaded and instantiated and a plain ReflectionFactory otherwise; getOrCreateKotlinClass wraps a
 * Java class in a ClassReference.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public class ReflectionHolder {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory provider = null;
        try {
            provider = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Full reflection is unavailable; the default provider is used instead.
        }
        factory = provider == null ? new ReflectionFactory() : provider;
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        if (factory == null) {
            throw null;
        }
        return new ClassReference(cls);
    }
}
