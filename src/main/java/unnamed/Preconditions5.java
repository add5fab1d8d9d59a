/*
 * Builds an index error message by plain concatenation and always throws it; for example ("Index
 * ", 5, " of ", 3, "") gives "Index 5 of 3".
 */
package unnamed;

/** Index checks that fail with IndexOutOfBoundsException. */
public final class Preconditions5 {
    private Preconditions5() {
    }

    /** Throws with the message prefix + index + middle + size + suffix. */
    public static void throwIndexError(String prefix, int index, String middle, int size, String suffix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + suffix);
    }
}
