/*
 * Lets alignment-line lookup query a child's line positions, toggle its alignment-only placing
 * flag and read its packed position.
 */
package unnamed;

/** The placeable an AlignmentPlaceable wraps, as alignment-line lookup sees it. */
public interface AlignmentChild {
    /** The line's position inside this child, or Integer.MIN_VALUE when it does not report it. */
    int alignmentPosition(AlignmentLineKey line);

    /** Set while the parent re-places it only to read alignment lines. */
    boolean isPlacingForAlignment();

    void setPlacingForAlignment(boolean placing);

    /** Its position in the parent: x in the high 32 bits, y in the low 32 bits. */
    long position();
}
