package unnamed;

/**
 * A composition local's default factory, by kind. Kind 16 is the selection registrar's
 * (ResourceHolder.DEFAULT_SPEC): no registrar outside a selection container, so null.
 */
public final class c33 implements Action {
    public final byte kind;

    public c33(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            return null;
        }
        throw new IllegalStateException("c33 kind " + kind + " has no body");
    }
}
