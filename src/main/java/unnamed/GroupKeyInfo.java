/*
 * An immutable pair of a group key and its node count, set once.
 */
package unnamed;

/** A group that a pending recomposition may move or reuse: its key and the length (nodes) it holds. */
public final class GroupKeyInfo {
    public final int key;
    public final int length;

    public GroupKeyInfo(int key, int length) {
        this.key = key;
        this.length = length;
    }
}
