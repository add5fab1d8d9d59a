/*
 * Adapts the composer's linked group tree to the reader interface by caching handle ids and
 * resolving every lookup through composer.groupOfHandle.
 */
package unnamed;

/**
 * Reads the composer's group tree at its current position. Groups are named by handles (each
 * group's id): currentGroup is the group the composer meets next, or -1 at the end of its parent or
 * while inserting; currentEnd is one past it; parent is the group being composed. The composer
 * keeps these fields up to date as it moves; the tree has no flat table, so b stays empty.
 */
public final class SlotReader extends SlotReaderBase {
    private final Composer composer;
    public int currentGroup = -1;
    public int currentEnd = -1;
    public int parent = -1;

    SlotReader(Composer composer) {
        this.composer = composer;
    }

    /**
     * Called on each move; currentEnd is simply the next id plus one, and g mirrors currentGroup
     * for base-class readers.
     */
    void moved(Composer.Group group, Composer.Group next) {
        parent = group != null ? group.id : -1;
        currentGroup = next != null ? next.id : -1;
        currentEnd = next != null ? next.id + 1 : -1;
        g = currentGroup;
    }

    @Override
    public Object groupAux(int group) {
        Composer.Group found = composer.groupOfHandle(group);
        // An unknown handle gives a null aux.
        return found != null ? found.aux : null;
    }

    @Override
    public Object groupGet(int group, int index) {
        Composer.Group found = composer.groupOfHandle(group);
        // An unknown handle or an index at or past the slot count yields Empty.DEFAULT instead of
        // throwing.
        return found != null && index < found.slots.size() ? found.slots.get(index) : Empty.DEFAULT;
    }

    /** Skips the current group, keeping it as it is; returns the nodes it holds. */
    @Override
    public int skipGroup() {
        // Counting is delegated entirely to the composer.
        return composer.skipGroupCounting();
    }
}
