package unnamed;

public class ReflectionHolder {
    public static final ReflectionProvider factory;

    static {
        ReflectionProvider provider = null;
        try {
            provider = (ReflectionProvider) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Full reflection is unavailable; the default provider is used instead.
        }
        // Uses the plain provider when the full implementation is missing or cannot be built, so
        // factory is never null after class init.
        factory = provider == null ? new ReflectionProvider() : provider;
    }

    public static KotlinClassInfo getOrCreateKotlinClass(Class cls) {
        if (factory == null) {
            throw null;
        }
        // The returned reference wraps the class directly without going through the factory.
        return new ClassInfoReference(cls);
    }
}
