/*
 * Immutable wrapper that boxes one packed long size as an object.
 */
package unnamed;

/** A size packed as width/height floats (Compose's Size). */
public final class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }
}
