/*
 * Stores a kind byte that invoke never reads, so every instance returns its argument unchanged.
 * The static key is a CompositionLocalKey tagged with byte 1, whose default action yields null.
 */
package unnamed;

/** A mapper chosen by kind; kind 8 returns its argument unchanged. */
public class KeyHolder implements CallbackConsumer {
    /** The modifier-local key LocalProviderNode kind 1 answers for; its default is null. */
    public static final LocalKey key = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    }, (byte) 1);
    public final byte kind;

    public KeyHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
