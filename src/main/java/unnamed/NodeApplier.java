/*
 * The composer calls onBeginChanges, then moves the current node with down and up and edits its
 * children by index, then calls onEndChanges; both hooks default to doing nothing.
 */
package unnamed;

/**
 * Applies the composer's node changes to a node tree (Compose's Applier). The composer walks the
 * tree with down/up and inserts, removes and moves children of the current node.
 */
public interface NodeApplier {
    Object getCurrent();

    void down(Object node);

    void up();

    /** Called when a node is created, before its children are composed. */
    void insertTopDown(int index, Object node);

    /** Called when a new node's children are composed. */
    void insertBottomUp(int index, Object node);

    void remove(int index, int count);

    /**
     * from and to are child indices of the current node; count children move as one block.
     */
    void move(int from, int to, int count);

    void clear();

    default void onBeginChanges() {
    }

    default void onEndChanges() {
    }
}
