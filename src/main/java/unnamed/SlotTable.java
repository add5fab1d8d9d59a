/*
 * Wraps the two arrays without copying; every group lookup multiplies the group index by FIELDS
 * and adds a field offset such as KEY.
 */
package unnamed;

/**
 * A flat slot table (SlotTable): five ints a group (key, info, parent, size, data start) in
 * groups, the data slots in slots. Info holds the node bit (30), the object-key bit (29) and the
 * aux bit (28); a group's data starts with its node, object key and aux, in that order, when it
 * has them. A group's size counts itself and its descendants.
 */
public final class SlotTable {
    static final int FIELDS = 5;
    static final int KEY = 0;
    static final int INFO = 1;
    static final int PARENT = 2;
    static final int SIZE = 3;
    static final int DATA = 4;
    static final int NODE_BIT = 1 << 30;
    static final int OBJECT_KEY_BIT = 1 << 29;
    static final int AUX_BIT = 1 << 28;

    public final int[] groups;
    public final Object[] slots;

    public SlotTable(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public int groupsSize() {
        // Integer division, so a trailing partial record is ignored; e.g. 23 ints give 4 groups.
        return groups.length / FIELDS;
    }

    /** The key a trace shows for group index. */
    public Object keyInfoAt(int index) {
        // Returns the key int boxed as an Integer.
        return groups[index * FIELDS + KEY];
    }

    /** The group an anchor names (anchorIndex); a negative location counts from the end. */
    public int resolve(SourceLocation anchor) {
        // Example: with 10 groups, location -1 resolves to 9 and location 3 stays 3.
        return anchor.location < 0 ? groupsSize() + anchor.location : anchor.location;
    }
}
