/*
 * A semantics block whose only effect is for kind 19, which marks the receiver as a traversal
 * group; every other kind sets nothing and still returns Unit.
 */
package unnamed;

/** Semantics blocks under one name, chosen by kind. Kind 19: the card is a traversal group. */
public final class SemanticsBlockByKind implements CallbackConsumer {
    private final byte kind;

    public SemanticsBlockByKind(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 19) {
            ((PropertyReceiver) receiver).set(SemanticsProps.IS_TRAVERSAL_GROUP, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
