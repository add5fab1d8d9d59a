/*
 * Parallel arrays in which keys[i] pairs with values[i]; both start empty.
 */
package unnamed;

/** Alignment lines and their positions (Compose's ObjectIntMap): keys and values side by side. */
public final class AlignmentLineMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    /** The slot of line, or -1 when it has none. */
    public int indexOf(Object line) {
        for (int i = 0; i < keys.length; i++) {
            // Matching is by identity in a linear scan, so an equal but distinct line object is
            // not found.
            if (keys[i] == line) {
                return i;
            }
        }
        return -1;
    }
}
