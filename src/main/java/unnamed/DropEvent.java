/*
 * Immutable drag event carrying only its packed root position, which DropHelpers.isWithinBounds
 * unpacks.
 */
package unnamed;

/** A drag-and-drop event with its position in the root (packed floats, x high, y low). */
public final class DropEvent {
    public final long position;

    public DropEvent(long position) {
        this.position = position;
    }
}
