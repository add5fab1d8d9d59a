/*
 * For hash 2, a long whose hash is 5 and multiplier 31, the step gives (2 + 5) * 31 = 217; int
 * overflow wraps silently.
 */
package unnamed;

/** One step of a data class's hashCode over a long field: (hash + the long's hash) times multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + LongHashes.hash(value)) * multiplier;
    }
}
