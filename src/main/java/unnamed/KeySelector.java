/*
 * invoke hands the item to keyOf.i and returns what comes back; kind is stored but never read, so
 * every kind behaves alike.
 */
package unnamed;

/** The key of a list item: kind 0 asks the given function for the item's key. */
public final class KeySelector implements CallbackConsumer {
    public final UnaryFunction keyOf;
    public final byte kind;

    public KeySelector(UnaryFunction keyOf, byte kind) {
        this.keyOf = keyOf;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return keyOf.i(item);
    }
}
