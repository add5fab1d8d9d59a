/*
 * Builds one-argument callbacks whose behaviour depends on kind. state is cast to the type that
 * kind expects, so a mismatched state and kind fails with ClassCastException.
 */
package unnamed;

/** A one-argument callback that writes into a captured state; kind picks how (see invoke). */
public final class StateCallback implements CallbackConsumer {
    public final Object state;
    public final byte kind;

    public StateCallback(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Any kind other than 2 or 15 throws, so only those two may be built.
        switch (kind) {
            case 2:
                // A switch's onCheckedChange: the state takes the new checked value.
                ((MutableState) state).setValue((Boolean) value);
                return Unit.INSTANCE;
            case 15:
                // A text drag observer's onDrag: the drag's horizontal distance grows by the delta.
                GestureState gesture = (GestureState) state;
                // While the gesture is disabled the drag is ignored and offset keeps its value.
                if (gesture.enabled) {
                    // value is a packed Long whose high 32 bits hold the float bits of the
                    // horizontal delta; e.g. an offset of 10 and a delta of 2.5 gives 12.5.
                    gesture.offset.setFloatValue(gesture.offset.getFloatValue() + Float.intBitsToFloat((int) ((Long) value >> 32)));
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback kind " + kind);
        }
    }
}
