/*
 * Callback that stores the received value in a mutable state and then invokes the owner action,
 * returning Unit. Kind 0 casts the value to an ArticleItem and every other kind to a String; kinds
 * 1 and above behave identically.
 */
package unnamed;

public final class StringStateSetter implements CallbackConsumer {
    public final byte kind;
    public final Action owner;
    public final MutableState state;

    public StringStateSetter(Action owner, MutableState state, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Action owner = this.owner;
        switch (kind) {
            case 0: {
                ArticleItem item = (ArticleItem) value;
                // A null value throws here, before the state or owner is touched.
                item.getClass();
                state.setValue(item);
                owner.invoke();
                return unit;
            }
            case 1: {
                String s = (String) value;
                s.getClass();
                state.setValue(s);
                owner.invoke();
                return unit;
            }
            default: {
                String s = (String) value;
                s.getClass();
                state.setValue(s);
                owner.invoke();
                return unit;
            }
        }
    }
}
