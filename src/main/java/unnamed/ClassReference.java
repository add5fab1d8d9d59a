/*
 * Wraps a Java class so that references compare by class identity: two wrappers of the same Class
 * are equal and hash alike, whichever instance made them.
 */
package unnamed;

/** A Kotlin class reference (KClass) over its Java class. */
public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        // Identity comparison is enough because a Class object is unique per loader, so same-named
        // classes from different loaders stay unequal.
        return other instanceof ClassReference && ((ClassReference) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
