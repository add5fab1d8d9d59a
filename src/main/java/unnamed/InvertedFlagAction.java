/*
 * Action that calls the target consumer with the negation of the stored boolean and returns the
 * Unit result. For example, a stored true sends false.
 */
package unnamed;

public final class InvertedFlagAction implements Action {
    public final byte kind;
    public final boolean value;
    public final CallbackConsumer target;

    public InvertedFlagAction(CallbackConsumer callbackConsumer, boolean z, byte b) {
        this.kind = b;
        this.target = callbackConsumer;
        this.value = z;
    }

    @Override
    public final Object run() {
        // Kind 0 and every other kind value run the same statements, so the result does not depend
        // on kind.
        switch (kind) {
            case 0:
                CallbackConsumer callbackConsumer = this.target;
                UnitResult unit = UnitResult.INSTANCE;
                callbackConsumer.invoke(!this.value);
                return unit;
            default:
                CallbackConsumer callbackConsumer2 = this.target;
                UnitResult unit2 = UnitResult.INSTANCE;
                callbackConsumer2.invoke(!this.value);
                return unit2;
        }
    }
}
