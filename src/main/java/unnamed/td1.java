package unnamed;

/**
 * Short name of an unbound function reference (Kotlin's FunctionReferenceImpl); the behaviour
 * lives in FunctionReference2.
 */
public abstract class td1 extends FunctionReference2 {
    public td1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
