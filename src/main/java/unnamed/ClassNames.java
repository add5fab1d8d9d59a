/*
 * Turns Java class metadata into the names Kotlin reports. qualifiedNameOf works through a
 * reference's Java class, and simpleClassName reads a live object's class.
 */
package unnamed;

/** Class names as Kotlin gives them. */
public final class ClassNames {
    private ClassNames() {
    }

    /** The qualified name, or null for local and anonymous classes (KClass.qualifiedName). */
    public static String qualifiedNameOf(ClassReference ref) {
        Class<?> type = ref.jClass;
        // Local and anonymous classes return null here. getCanonicalName would also give null for
        // them, so this check makes the rule explicit.
        if (type.isAnonymousClass() || type.isLocalClass()) {
            return null;
        }
        return type.getCanonicalName();
    }

    /** The simple name of the value's class. */
    public static String simpleClassName(Object value) {
        // A null value throws NullPointerException from getClass.
        return value.getClass().getSimpleName();
    }
}
