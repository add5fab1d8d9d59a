/*
 * Fixed pointer data with one mutable consumed flag. consume sets it and nothing here clears it,
 * so a consumed change stays consumed.
 */
package unnamed;

/**
 * One pointer's change in a pointer event (Compose's PointerInputChange): its id, position
 * (x's float bits high, y's low), whether it is pressed, and whether a handler consumed it.
 */
public class PointerChange {
    public final long id;
    /**
     * Unpack each half with Float.intBitsToFloat on its 32 bits; a shift by 32 gives x.
     */
    public final long position;
    public final boolean pressed;
    public boolean isConsumed;

    public PointerChange(long id, long position, boolean pressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
    }

    /** Marks the change handled, so handlers after this one leave it alone. */
    public void consume() {
        isConsumed = true;
    }

    public boolean isConsumed() {
        return isConsumed;
    }
}
