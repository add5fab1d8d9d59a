/*
 * Passes the kind byte unchanged to AlignmentCallback and adds no behaviour of its own.
 */
package unnamed;

/** The alignment a spaced arrangement places its items by, under this name (see AlignmentCallback). */
public class SpacingAlignment extends AlignmentCallback {
    public SpacingAlignment(byte kind) {
        super(kind);
    }
}
