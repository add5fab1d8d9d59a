/*
 * One shared instance sits under three static names, and two static helpers wrap a Java class in a
 * new KClassRef on every call.
 */
package unnamed;

/**
 * The reflection factory (Kotlin's Reflection): callers only touch it to make sure it is loaded,
 * under the names INSTANCE, registry and factory.
 */
public final class ReflectionRegistry {
    public static final ReflectionRegistry INSTANCE = new ReflectionRegistry();
    public static final ReflectionRegistry registry = INSTANCE;
    public static final ReflectionRegistry factory = INSTANCE;

    private ReflectionRegistry() {
    }

    /** The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass), as a KClassRef. */
    public static KClassRef classOf(Class<?> cls) {
        return new KClassRef(cls);
    }

    /**
     * Delegates to classOf, so every call also returns a new KClassRef.
     */
    public static KClassRef kotlinClass(Class<?> cls) {
        return classOf(cls);
    }
}
