package unnamed;

/** A small callback chosen by kind; kind 0 ignores its argument (a no-op update). */
public class StateKey implements CallbackConsumer {
    public final byte kind;

    public StateKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
