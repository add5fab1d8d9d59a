/*
 * Decodes a SlotTable's flat records: info bits locate the header slots at the start of a group's
 * data, and the data start of the group after its subtree bounds where that data ends.
 */
package unnamed;

/** Reads the groups and slots of a SlotTable by group index (SlotReader over a flat table). */
public final class SlotTableReader {
    public final SlotTable table;
    public final int[] groups;

    public SlotTableReader(SlotTable table) {
        this.table = table;
        // Caches the groups array reference so per-field reads skip the table.
        this.groups = table.groups;
    }

    private int info(int index) {
        return groups[index * SlotTable.FIELDS + SlotTable.INFO];
    }

    private int dataStart(int index) {
        return groups[index * SlotTable.FIELDS + SlotTable.DATA];
    }

    public int groupKey(int index) {
        return groups[index * SlotTable.FIELDS + SlotTable.KEY];
    }

    public boolean hasObjectKey(int index) {
        return (info(index) & SlotTable.OBJECT_KEY_BIT) != 0;
    }

    /** The object key of group index in the table groups, or null when it has none. */
    public Object objectKey(int[] groups, int index) {
        int info = groups[index * SlotTable.FIELDS + SlotTable.INFO];
        if ((info & SlotTable.OBJECT_KEY_BIT) == 0) {
            return null;
        }
        // The object key follows the node slot when there is one; e.g. data start 12 with the node
        // bit set reads slot 13.
        int slot = groups[index * SlotTable.FIELDS + SlotTable.DATA] + ((info & SlotTable.NODE_BIT) != 0 ? 1 : 0);
        return table.slots[slot];
    }

    /** The slot at offset of group index's data (after its node, object key and aux), or Empty.DEFAULT past its end. */
    public Object groupGet(int index, int offset) {
        int info = info(index);
        // bitCount of the three flags skips the header slots; e.g. node and aux set with data
        // start 12 gives 14.
        int start = dataStart(index) + Integer.bitCount(info & (SlotTable.NODE_BIT | SlotTable.OBJECT_KEY_BIT | SlotTable.AUX_BIT));
        int next = index + groups[index * SlotTable.FIELDS + SlotTable.SIZE];
        // The group right after this subtree starts the next data run; for the last subtree the
        // slots array length is the end.
        int end = next < table.groupsSize() ? dataStart(next) : table.slots.length;
        int slot = start + offset;
        return slot < end ? table.slots[slot] : Empty.DEFAULT;
    }

    public boolean hasChildren(int index) {
        // Size counts the group itself, so a size above 1 means it has descendants.
        return groups[index * SlotTable.FIELDS + SlotTable.SIZE] > 1;
    }

    public int parentOf(int index) {
        return groups[index * SlotTable.FIELDS + SlotTable.PARENT];
    }

    public Entry anchorAt(int index) {
        return new Entry(index);
    }
}
