/*
 * Finds the position of a single set bit by testing each of the ten slots in turn.
 */
package unnamed;

/** Maps an inset type bit (1, 2, 4 ... 512) to its slot index 0..9. */
public final class FlagIndex {
    private FlagIndex() {
    }

    public static int flagToIndex(int flag) {
        for (int i = 0; i < 10; i++) {
            // For example, 8 is 1 << 3 and gives 3; 0, 3 (two bits) and 1024 (beyond 1 << 9) match
            // nothing and throw.
            if (flag == 1 << i) {
                return i;
            }
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + flag);
    }
}
