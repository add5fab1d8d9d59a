/*
 * Records where each keyed item sits in one flat run. The constructor walks the item list once and
 * gives every key an ItemPlacement holding its list index, its offset (the sum of the lengths
 * before it) and its length. resizeItem then changes one placement's size and moves the offsets of
 * the other placements at or past it by the same difference. To do that it reads the map's values
 * and metadata arrays directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemPositions {
    public final int startIndex;
    public final ArrayList items;
    public final ArrayList pendingChanges;
    public final IntKeyedMap indexMap;
    public final LazyValue lazyChildren;
    public int revision;

    /**
     * A negative index is passed to RuntimeChecks.fail only after the fields have been set.
     */
    public ItemPositions(int index, ArrayList items) {
        this.items = items;
        this.startIndex = index;
        if (index < 0) {
            RuntimeChecks.fail("Invalid start index");
        }
        this.pendingChanges = new ArrayList();
        IntKeyedMap map = new IntKeyedMap();
        int size = items.size();
        int offset = 0;
        for (int i = 0; i < size; i += 1) {
            GroupKeyInfo current = (GroupKeyInfo) this.items.get(i);
            int key = current.key;
            int val = current.length;
            map.put(key, new ItemPlacement(i, offset, val));
            offset += val;
        }
        this.indexMap = map;
        this.lazyChildren = new LazyValue(new ItemPositionsLambda(this, (byte) 0));
    }

    /**
     * Returns false and changes nothing when index is not a key in the map; otherwise stores the
     * new size and returns true.
     */
    public final boolean resizeItem(int index, int size) {
        IntKeyedMapBase mapRef = this.indexMap;
        ItemPlacement item = (ItemPlacement) mapRef.get(index);
        if (item != null) {
            int startIdx = item.offset;
            int offsetDelta = size - item.size;
            item.size = size;
            if (offsetDelta != 0) {
                Object[] vals = mapRef.values;
                long[] ctrl = mapRef.metadata;
                int startBaseIdx = 0;
                int loopVal = ctrl.length - 2;
                if (loopVal >= 0) {
                    // Walk the metadata groups (8 slots per long) and shift every occupied entry after the resized one
                    while (true) {
                        long matchVal = ctrl[startBaseIdx];
                        // A group of eight control bytes is skipped by this one-word test only
                        // when none of its slots is occupied; inside a group, a low byte below 128
                        // is read as occupied.
                        if ((((~matchVal) << 7) & matchVal & -9187201950435737472L) != -9187201950435737472L) {
                            // bits is 8 for every group before loopVal and 7 for the group at
                            // loopVal (startBaseIdx 0 with loopVal 2 gives 8, startBaseIdx 2 gives
                            // 7); the shorter pass ends the walk.
                            int bits = 8 - ((~(startBaseIdx - loopVal)) >>> 31);
                            for (int invVal = 0; invVal < bits; invVal++) {
                                if ((255 & matchVal) < 128) {
                                    int idx = (startBaseIdx << 3) + invVal;
                                    ItemPlacement itemRef = (ItemPlacement) vals[idx];
                                    // Entries starting at or after the resized one's old offset
                                    // move. With offsets 0, 3, 5 and the middle item grown from 2
                                    // to 5, delta is 3 and the last offset becomes 8; a shift that
                                    // would go negative is skipped.
                                    if (itemRef.offset >= startIdx && itemRef != item) {
                                        int sumVal = itemRef.offset + offsetDelta;
                                        if (sumVal >= 0) {
                                            itemRef.offset = sumVal;
                                        }
                                    }
                                }
                                matchVal >>= 8;
                            }
                            if (bits != 8) {
                                return true;
                            }
                        }
                        if (startBaseIdx == loopVal) {
                            return true;
                        }
                        startBaseIdx += 1;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
