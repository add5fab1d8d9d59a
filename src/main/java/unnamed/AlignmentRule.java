/*
 * Forwards its byte kind to SpacingAlignment and adds no behaviour of its own.
 */
package unnamed;

/** A spaced arrangement's group alignment under this name (kind 3 Top, 1 End; see AlignmentCallback). */
public class AlignmentRule extends SpacingAlignment {
    public AlignmentRule(byte kind) {
        super(kind);
    }
}
