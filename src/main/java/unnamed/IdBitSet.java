/*
 * Stores the parts of the set as given, with no checks or set operations of its own, and the array
 * is not copied. For example, offset 128 with lowerBits 1 holds id 128.
 */
package unnamed;

/**
 * A set of snapshot ids (SnapshotIdSet): ids offset..offset+63 as bits of lowerBits, the next 64
 * as bits of upperBits, and ids below offset in extraValues (null when there are none).
 */
public final class IdBitSet {
    public final long upperBits;
    public final long lowerBits;
    public final long offset;
    public final long[] extraValues;

    public IdBitSet(long upperBits, long lowerBits, long offset, long[] extraValues) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.offset = offset;
        this.extraValues = extraValues;
    }
}
