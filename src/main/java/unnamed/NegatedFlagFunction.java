/*
 * Callback that enables a toggle target only when the stored flag is false and the action returns
 * true.
 */
package unnamed;

public final class NegatedFlagFunction extends ByteCodeEnum implements CallbackConsumer {
    public final boolean value;
    public final Action function;

    public NegatedFlagFunction(final Action function, final boolean value) {
        super(1);
        this.value = value;
        this.function = function;
    }

    @Override
    public final Object invoke(final Object obj) {
        ((ToggleTarget) obj).setEnabled(!this.value && (boolean)this.function.run());
        return Unit.INSTANCE;
    }
}
