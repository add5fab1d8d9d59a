/*
 * Adds no behaviour: the constructor only passes its kind byte up to AlignmentCallback.
 */
package unnamed;

/** A spaced arrangement's group alignment under the name the details dialog uses (see AlignmentCallback; kind 3 is Top). */
public final class Shape2 extends AlignmentCallback {
    public Shape2(byte kind) {
        super(kind);
    }
}
