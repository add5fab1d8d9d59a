/*
 * Describes a coordinate space that can report whether it is active, walk up to its parent,
 * convert packed long positions from another space, and report its packed size.
 */
package unnamed;

/** Something that takes results while it is active; a node's coordinates are active while attached. */
public interface Sink {
    boolean isActive();

    /** The coordinates of the parent layout, null at the root. */
    Sink getParent();

    /** A packed position in other's space turned into a packed position in these coordinates. */
    long localPositionOf(Sink other, long position);

    /** The packed size (width in the high, height in the low 32 bits). */
    long getSize();
}
