/*
 * Stores the receiver, owner, name and signature as given and decodes the flag bits once in the
 * constructor. resolveReflected caches what the subclass's getReflected returns, so the reflection
 * factory is asked at most once per successful call.
 */
package unnamed;

/**
 * A property reference (Kotlin's CallableReference and PropertyReference): the property it names,
 * its bound receiver, and its reflected form, computed once. Flag bit 1 marks a top-level
 * property, bit 2 a synthetic Java property.
 */
public abstract class AbstractFieldReference implements KCallable {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public final boolean syntheticJavaProperty;
    private KCallable reflected;

    public AbstractFieldReference(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Each bit is tested on its own: flags 3 sets both booleans, flags 2 only
        // syntheticJavaProperty, and flags 0 neither.
        this.isTopLevel = (flags & 1) == 1;
        this.syntheticJavaProperty = (flags & 2) == 2;
    }

    /** The reflected form as the reflection factory makes it (computeReflected). */
    public abstract KCallable getReflected();

    /** The reflected form, made on first use and kept (CallableReference.compute). */
    public final KCallable resolveReflected() {
        KCallable result = reflected;
        // A null result is not cached, so getReflected is called again on the next use.
        if (result == null) {
            result = getReflected();
            reflected = result;
        }
        return result;
    }
}
