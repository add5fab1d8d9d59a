/*
 * Adds nothing to AlignmentLineKey but a distinct type and a no-argument constructor.
 */
package unnamed;

/** Compose's HorizontalAlignmentLine: a horizontal line, so its position is a y offset. */
public class HorizontalAlignmentKey extends AlignmentLineKey {
    public HorizontalAlignmentKey() {
    }
}
