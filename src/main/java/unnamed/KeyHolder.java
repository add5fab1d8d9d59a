package unnamed;

/** A mapper chosen by kind; kind 8 returns its argument unchanged. */
public class KeyHolder implements CallbackConsumer {
    public final byte kind;

    public KeyHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
