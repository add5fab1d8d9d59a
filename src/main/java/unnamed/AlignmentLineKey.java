/*
 * Abstract with a protected constructor, so each concrete line type must subclass it.
 */
package unnamed;

/** Compose's AlignmentLine: a line a measured layout reports (a baseline, say), used as a key of its alignment lines. */
public abstract class AlignmentLineKey extends AlignmentLine {
    protected AlignmentLineKey() {
    }
}
