/*
 * Boxes the long only for equality and hashing, both done on the raw long; it offers no unpacking.
 */
package unnamed;

/** A boxed pair of floats (a size-like value): x's float bits in the high 32 bits, y's in the low 32. */
public final class PackedVector2B {
    public final long value;

    public PackedVector2B(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedVector2B o && o.value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
