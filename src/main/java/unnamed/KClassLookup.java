/*
 * One static helper that delegates to Kotlin's Reflection; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/** Kotlin's Reflection.getOrCreateKotlinClass: the KClass of a Java class. */
public final class KClassLookup {
    private KClassLookup() {
    }

    public static kotlin.reflect.KClass get(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
