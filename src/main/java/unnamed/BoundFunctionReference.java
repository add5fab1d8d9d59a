/*
 * Holds a receiver and dispatches invoke() by kind; only kind 4 is handled, which calls data() on
 * the receiver as a ContextMenuData.
 */
package unnamed;

/**
 * A bound method reference with no arguments (Kotlin's FunctionReferenceImpl over a receiver); kind
 * 4 is ContextMenuData::data.
 */
public final class BoundFunctionReference implements Action {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return ((ContextMenuData) receiver).data();
        }
        // Any other kind throws, so a reference built with another kind fails only when it is
        // invoked.
        throw new IllegalStateException("Not a bound reference: " + kind);
    }
}
