/*
 * The byte kind fixed at construction selects what invoke returns, so one class serves as several
 * default factories.
 */
package unnamed;

/**
 * A composition local's default factory, by kind. Kind 16 is the selection registrar's
 * (ResourceHolder.DEFAULT_SPEC): no registrar outside a selection container, so null.
 */
public final class LocalDefaultFactory implements Action {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 16) {
            return null;
        }
        // Any kind other than 16 fails at once instead of returning a default value.
        throw new IllegalStateException("LocalDefaultFactory kind " + kind + " has no body");
    }
}
