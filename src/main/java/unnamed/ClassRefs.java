/*
 * Creates a fresh ClassReference on every call, so callers must compare with equals rather than
 * ==, because nothing is cached.
 */
package unnamed;

/** Reflection.getOrCreateKotlinClass: the class reference of a Java class. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassReference classOf(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
