/*
 * Gathers Kotlin reflection lookups behind static calls. kotlinClass asks KClassLookup for the
 * KClass of a Java class and wraps it in a KotlinClass, whose simpleName reads straight from that
 * KClass. The class itself cannot be instantiated.
 */
package unnamed;

/** The reflection factory (Kotlin's Reflection) under the name lambdas and commands use. */
public final class Reflect {
    /** Touched only to make sure reflection is loaded; the same object as ReflectionRegistry's. */
    public static final ReflectionRegistry FACTORY = ReflectionRegistry.INSTANCE;

    private Reflect() {
    }

    /** The Kotlin class of a Java class. */
    public static KotlinClass kotlinClass(Class<?> cls) {
        // Every call makes a new wrapper, and KotlinClass does not override equals, so two results
        // for the same class are unequal objects.
        return new KotlinClass(KClassLookup.get(cls));
    }

    /** A Kotlin class as the callers read it. */
    public static final class KotlinClass {
        public final kotlin.reflect.KClass<?> kclass;

        KotlinClass(kotlin.reflect.KClass<?> kclass) {
            this.kclass = kclass;
        }

        /** The simple name, or null for an anonymous class. */
        public String simpleName() {
            return kclass.getSimpleName();
        }
    }
}
