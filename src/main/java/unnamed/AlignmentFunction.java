/*
 * Subclass that only forwards its byte kind; invoke is AlignmentCallback's, unchanged.
 */
package unnamed;

/** The spaced arrangement's group alignment under the name these screens use (see AlignmentCallback). */
public final class AlignmentFunction extends AlignmentCallback {
    public AlignmentFunction(byte kind) {
        super(kind);
    }
}
