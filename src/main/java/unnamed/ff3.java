package unnamed;

/** A press interaction (PressInteraction.Press) at pressPosition (an Offset); a pressed card keeps elevation 0. */
public final class ff3 implements du1 {
    public final long pressPosition;

    public ff3() {
        this(0L);
    }

    public ff3(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
