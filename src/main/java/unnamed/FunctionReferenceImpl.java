/*
 * Makes unbound function references: its only constructor stores NO_RECEIVER as the receiver, and
 * subclasses supply the behaviour.
 */
package unnamed;

/**
 * Short name of an unbound function reference (Kotlin's FunctionReferenceImpl); the behaviour
 * lives in FunctionReference2.
 */
public abstract class FunctionReferenceImpl extends FunctionReference2 {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
