package unnamed;

/** A press interaction (PressInteraction.Press); a pressed card keeps elevation 0. */
public final class ff3 implements du1 {
}
