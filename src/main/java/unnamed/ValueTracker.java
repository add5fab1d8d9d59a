package unnamed;

/** An animation's state (Compose's AnimationState): the current value, readable as state. */
public class ValueTracker {
    public final MutableValueHolder value;

    public ValueTracker(Object initial) {
        this.value = Bits.mutableStateOf(initial);
    }
}
