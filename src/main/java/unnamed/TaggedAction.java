/*
 * Runs a callback chosen by its kind byte: kind 20 writes value under the local key, 21 wraps
 * value in a list under the text key, and any other kind does nothing. Every kind returns Unit.
 */
package unnamed;

/**
 * One-argument lambdas chosen by kind. 14: the draw block of a border that draws nothing. 20 and
 * 21: the property blocks of the semantics tree's made-up children (LayoutNode.createChild): 20
 * sets the role, 21 the content description.
 */
public final class TaggedAction implements CallbackConsumer {
    private final byte kind;
    private final Object value;

    public TaggedAction(byte kind) {
        this(null, kind);
    }

    public TaggedAction(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 20:
                ((PropertyReceiver) arg).set(ShaderSpecSet.localKey, value);
                break;
            case 21:
                ((PropertyReceiver) arg).set(ShaderSpecSet.textKey, java.util.Collections.singletonList(value));
                break;
            default:
                // 14: nothing is drawn.
                break;
        }
        return Unit.INSTANCE;
    }
}
