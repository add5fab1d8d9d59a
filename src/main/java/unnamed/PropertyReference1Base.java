/*
 * Serves as the base for generated member-property references; the constructor only forwards its
 * four arguments to the Kotlin runtime class.
 */
package unnamed;

/**
 * Kotlin's PropertyReference1Impl (a reference to a member property, read with get(receiver))
 *; subclasses read the property directly in get.
 */
public abstract class PropertyReference1Base extends kotlin.jvm.internal.PropertyReference1Impl {
    protected PropertyReference1Base(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
