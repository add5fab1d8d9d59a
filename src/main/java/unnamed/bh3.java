package unnamed;

/**
 * Kotlin's PropertyReference1Impl (a reference to a member property, read with get(receiver))
 * under its short name; subclasses read the property directly in get.
 */
public abstract class bh3 extends kotlin.jvm.internal.PropertyReference1Impl {
    protected bh3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
