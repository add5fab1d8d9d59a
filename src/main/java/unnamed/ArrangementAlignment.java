/*
 * Adds nothing to AlignmentCallback; the kind byte goes straight to its constructor.
 */
package unnamed;

/** A name of the spaced arrangement's group alignment (see AlignmentCallback; kind 3 is Top). */
public final class ArrangementAlignment extends AlignmentCallback {
    public ArrangementAlignment(byte kind) {
        super(kind);
    }
}
