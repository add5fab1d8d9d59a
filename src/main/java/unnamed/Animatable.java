package unnamed;

/** A float animated toward targets (Compose's Animatable) as far as the list reads it: the current value's state. */
public final class Animatable {
    public final MutableState valueState;

    public Animatable(float initial) {
        valueState = (MutableState) Bits.mutableStateOf(initial);
    }
}
