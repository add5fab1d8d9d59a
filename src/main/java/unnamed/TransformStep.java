/*
 * The kind byte chooses what invoke does with its value.
 */
package unnamed;

/** The step of a generated sequence, by kind: 11 goes from a navigation destination to its parent graph. */
public final class TransformStep implements CallbackConsumer {
    private final byte kind;

    public TransformStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 11 needs an Identifier, or the cast throws, and returns its parent.
        if (kind == 11) {
            return ((Identifier) value).parent;
        }
        // Every other kind fails here rather than returning a value.
        throw new IllegalStateException("TransformStep kind " + kind);
    }
}
