/*
 * Passes the bound receiver, owning class, property name, JVM signature and flags straight to the
 * Kotlin property-reference base, and subclasses supply the getter.
 */
package unnamed;

/** A property reference with one receiver parameter (kotlin.jvm.internal.PropertyReference1). */
public abstract class ReflectiveBase extends kotlin.jvm.internal.PropertyReference1 {
    public ReflectiveBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
