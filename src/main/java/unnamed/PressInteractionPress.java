/*
 * The no-argument constructor uses 0L as the position; the value is kept as the packed long it was
 * given.
 */
package unnamed;

/** A press interaction (PressInteraction.Press) at pressPosition (an Offset); a pressed card keeps elevation 0. */
public final class PressInteractionPress implements Interaction {
    public final long pressPosition;

    public PressInteractionPress() {
        this(0L);
    }

    public PressInteractionPress(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
