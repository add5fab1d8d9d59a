/*
 * Stores groups as flat int triples and data slots in a list. The parent cursor acts as a stack
 * through each group's stored parent: startGroup pushes, endGroup pops back by reading that link,
 * and insertSlot appends to the group started last. record replays another SlotTable's subtree
 * through those same calls, so the copied groups get fresh indexes here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The slot table writer as error traces read it (SlotWriter): a table of groups, each with its
 * key, its parent group and where its data slots start, and the slots themselves. Groups are kept
 * in order without a gap, so a group's address is its index. count is the group the writer is in
 * (-1 before the first); parent is the group that encloses the next one started.
 */
public final class LocationTracker {
    /**
     * Each group takes FIELDS consecutive ints: group i's key, parent and data start sit at i*3,
     * i*3+1 and i*3+2.
     */
    private static final int FIELDS = 3;
    private static final int KEY = 0;
    private static final int PARENT = 1;
    private static final int DATA = 2;

    public int[] groups = new int[0];
    /** groups under the name the trace lookup passes it by. */
    public int[] indices = groups;
    private final List<Object> slots = new ArrayList<>();
    private int size;
    public int count = -1;
    public int parent = -1;
    public int currentSlot;
    public boolean closed;
    /** Extra slot offsets recorded per group (SlotRange), or null. */
    public IntMap slotExtras;

    public int getSize() {
        return size;
    }

    /** Starts a group with key inside the current parent; its data starts at the next slot. */
    public void startGroup(int key) {
        if (closed) {
            throw new IllegalStateException("Cannot start a group in a closed writer");
        }
        // Grows before writing when the next triple will not fit. The first growth goes from empty
        // to 16 ints, room for five groups, and later growths double, so the sixth group grows 16
        // to 32.
        if ((size + 1) * FIELDS > groups.length) {
            int[] grown = new int[Math.max(16, groups.length * 2)];
            System.arraycopy(groups, 0, grown, 0, size * FIELDS);
            groups = grown;
            indices = grown;
        }
        int base = size * FIELDS;
        groups[base + KEY] = key;
        groups[base + PARENT] = parent;
        // A group's data starts at the current slot count, so slots inserted before its first
        // child belong to the group itself.
        groups[base + DATA] = slots.size();
        count = size;
        // The new group becomes both the current group and the parent of the next group started,
        // so nested startGroup calls build a chain.
        parent = size;
        size++;
        currentSlot = slots.size();
    }

    /** Ends the current group; the writer goes back to its parent. */
    public void endGroup() {
        if (parent < 0) {
            throw new IllegalStateException("No group to end");
        }
        int ended = parent;
        // Climbs back through the stored parent link. The ended group stays in the table and only
        // the cursor moves.
        parent = groups[ended * FIELDS + PARENT];
        count = parent;
    }

    /** Appends a data slot to the current group. */
    public void insertSlot(Object value) {
        slots.add(value);
        currentSlot = slots.size();
    }

    public void close() {
        closed = true;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int parentOf(int[] table, int index) {
        return index < 0 || index >= size ? -1 : table[index * FIELDS + PARENT];
    }

    /** The parent of group index, or null when it is a root group. */
    public Integer resolveRange(int[] table, int index) {
        int parentIndex = parentOf(table, index);
        return parentIndex < 0 ? null : parentIndex;
    }

    public int dataIndex(int[] table, int address) {
        // An address at or past the last group maps to the end of the slot list, so it can serve
        // as the exclusive end of the final group's data.
        return address >= size ? slots.size() : table[address * FIELDS + DATA];
    }

    public Object keyInfoAt(int index) {
        return groups[index * FIELDS + KEY];
    }

    /** The anchor of a group: its index, which the next trace step refers to. */
    public Object anchorAt(int index) {
        return index;
    }

    /** The group the writer is at (currentGroup), as advanceBy moves it. */
    public int t;

    /** Moves the current group on by amount groups (advanceBy). */
    public void a(int amount) {
        t += amount;
    }

    /** The group an anchor names (anchorIndex); a negative location counts from the end. */
    public int c(SourceLocation anchor) {
        // With 10 groups, for example, location -2 names group 8. A non-negative location is used
        // as it stands.
        return anchor.location < 0 ? size + anchor.location : anchor.location;
    }

    /** Open inserts (insertCount): begin() and end() bracket groups moved in from another table. */
    public int inserting;

    /** beginInsert. */
    public void begin() {
        inserting++;
    }

    /** endInsert. */
    public void end() {
        if (inserting <= 0) {
            throw new IllegalStateException("Unbalanced begin/end insert");
        }
        inserting--;
    }

    /**
     * Copies group index of table, with its children and their data slots, into this writer under
     * the current parent (moveFrom, the source group kept).
     */
    public void record(SlotTable table, int index) {
        // The SIZE field is taken to count the group and all its descendants, so indexes index
        // through end-1 form the whole subtree in order.
        int end = index + table.groups[index * SlotTable.FIELDS + SlotTable.SIZE];
        int[] ends = new int[end - index];
        int depth = 0;
        for (int g = index; g < end; g++) {
            // Before copying g, this closes every open group whose range ends at or before g.
            // Example: root 0 of size 3 with leaf children 1 and 2 pushes end 3, then end 2. At
            // g=2 the child ending at 2 closes, so group 2 starts as a sibling under 0.
            while (depth > 0 && ends[depth - 1] <= g) {
                endGroup();
                depth--;
            }
            int at = g * SlotTable.FIELDS;
            startGroup(table.groups[at + SlotTable.KEY]);
            // A group's own slots run up to the next group's data start, or to the end of the slot
            // array for the table's last group.
            int dataEnd = g + 1 < table.groupsSize() ? table.groups[at + SlotTable.FIELDS + SlotTable.DATA] : table.slots.length;
            for (int s = table.groups[at + SlotTable.DATA]; s < dataEnd; s++) {
                insertSlot(table.slots[s]);
            }
            ends[depth++] = g + table.groups[at + SlotTable.SIZE];
        }
        while (depth-- > 0) {
            endGroup();
        }
    }
}
