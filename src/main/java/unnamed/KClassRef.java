/*
 * Wraps a Java Class with Kotlin-style class operations, all answered by the Java class: instance
 * checks, identity equality and names.
 */
package unnamed;

/** A Kotlin class reference (kotlin.reflect.KClass) over its Java class. */
public final class KClassRef {
    public final Class jClass;

    public KClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal only when they hold the same Class object; hashCode agrees
        // because it is that class's own hash.
        return other instanceof KClassRef && ((KClassRef) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // For example, String gives "class java.lang.String".
        return "class " + jClass.getName();
    }

    /** The class's simple name (KClass.simpleName); null for an anonymous class. */
    public String simpleName() {
        String name = jClass.getSimpleName();
        return name.isEmpty() ? null : name;
    }
}
