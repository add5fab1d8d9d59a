/*
 * modeState holds the orientation given at construction in a state made by Bits.mutableStateOf.
 * lastRange is a plain field starting at 0, which in the packed form means start 0, end 0.
 */
package unnamed;

/**
 * A text field's scroll position (TextFieldScrollerPosition) as its decoration content reads it:
 * the axis it scrolls along and the selection it last followed.
 */
public final class MotionState {
    /** The scroll axis (CoroutineScopeHolder, Compose's Orientation). */
    public final MutableState modeState;
    /** The selection seen last time, packed like a TextRange. */
    public long lastRange;

    public MotionState(CoroutineScopeHolder orientation) {
        this.modeState = Bits.mutableStateOf(orientation);
    }
}
