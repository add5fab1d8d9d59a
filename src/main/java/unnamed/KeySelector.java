package unnamed;

/** The key of a list item: kind 0 asks the given function for the item's key. */
public final class KeySelector implements CallbackConsumer {
    public final uc1 keyOf;
    public final byte kind;

    public KeySelector(uc1 keyOf, byte kind) {
        this.keyOf = keyOf;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return keyOf.i(item);
    }
}
