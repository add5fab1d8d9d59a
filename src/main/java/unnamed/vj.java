package unnamed;

/** An animation's state (AnimationState): g holds the current value as a snapshot state. */
public final class vj {
    public final MutableState g;

    public vj(Object initialValue) {
        this.g = Bits.mutableStateOf(initialValue);
    }
}
