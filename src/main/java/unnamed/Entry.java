/*
 * Holds one fixed group index; toString prints it, for example Anchor(5).
 */
package unnamed;

/** An anchor in a slot table (Anchor): the group it marks, by index. */
public final class Entry {
    public final int location;

    public Entry(int location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "Anchor(" + location + ")";
    }
}
