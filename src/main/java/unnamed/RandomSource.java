/*
 * Delegates random numbers to the java.util.Random a subclass supplies, and adds a bit-slicing
 * helper and a range draw that checks its bounds.
 */
package unnamed;

/** The platform's default random source (Kotlin's Random.Default over a java.util.Random). */
public abstract class RandomSource {
    protected abstract java.util.Random impl();

    /** bitCount random bits (1 to 32) in the low bits of the result. */
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of the int. The mask is all ones for bitCount 1 to 32 and 0
        // for bitCount 0, where the 32-bit shift would otherwise keep every bit; for 8, 0xAB000000
        // gives 0xAB.
        return (impl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    public int nextInt() {
        return impl().nextInt();
    }

    public long nextLong() {
        return impl().nextLong();
    }

    /** A random int from from (inclusive) to until (exclusive). */
    public int nextIntBetween(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        // nextInt(origin, bound) excludes until, so the check above is what reports an empty
        // range.
        return impl().nextInt(from, until);
    }
}
