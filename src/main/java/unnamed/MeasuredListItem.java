/*
 * Carries one item from measurement through placement. The constructor fixes the sizes and
 * spacing; position() records the main-axis offset and the layout height; place() then adds
 * visualOffset and stores the result in placedAt. position() must come before place(): the check
 * in place() relies on mainAxisLayoutSize still holding its initial value until position() sets
 * it.
 */
package unnamed;

/**
 * One measured item of a vertical lazy list (LazyListMeasuredItem). The stand-in renderer gives it
 * a plain size; position() puts it at a main-axis offset at the start of the cross axis.
 */
public class MeasuredListItem {
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final int mainAxisSize;
    /** The size plus the spacing after it (none after the last item). */
    public final int mainAxisSizeWithSpacings;
    /** Added to the item's offset when it is placed (the content padding's start and top). */
    public final long visualOffset;
    public int offset;
    /**
     * Integer.MIN_VALUE marks an item that position() has not yet reached.
     */
    public int mainAxisLayoutSize = Integer.MIN_VALUE;
    /** A sticky header: placed where measuring put it whatever the scroll. */
    public boolean nonScrollableItem;
    protected long placeableOffset;
    /** Where the last placement put it (x high, y low), or null before it is placed. */
    public Long placedAt;

    public MeasuredListItem(int index, Object key, int crossAxisSize, int mainAxisSize, int spacing, long visualOffset) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisSize = mainAxisSize;
        // Clamped at zero, so a negative spacing can't make it negative: size 10 with spacing -16
        // gives 0.
        this.mainAxisSizeWithSpacings = Math.max(0, mainAxisSize + spacing);
        this.visualOffset = visualOffset;
    }

    /** Puts the item at offset along the main axis inside a layout of the given size. */
    public void position(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        this.mainAxisLayoutSize = layoutHeight;
        // x is always 0 in the high half; the mask keeps a negative offset out of the high half:
        // -20 becomes 0xFFFFFFEC in the low 32 bits with x still 0.
        placeableOffset = (long) 0 << 32 | offset & 0xffffffffL;
    }

    /** The packed offset (x high, y low) of the item's placeable at index; the item has one. */
    public long getOffset(int placeableIndex) {
        // placeableIndex is not read; every index gets the same packed offset.
        return placeableOffset;
    }

    /** Places the item: its offset plus the visual offset. */
    public void place(boolean lookingAhead) {
        // Rejects a placement before position() has moved mainAxisLayoutSize off its initial
        // value.
        if (mainAxisLayoutSize == Integer.MIN_VALUE) {
            InlineChecks.illegalArgument("position() should be called first");
        }
        // The halves are added separately: an offset of 100, with a visual offset of x 16 and y
        // 24, is placed at x 16 and y 124.
        int x = (int) (placeableOffset >> 32) + (int) (visualOffset >> 32);
        int y = (int) placeableOffset + (int) visualOffset;
        // Packed as x high and y low, masked the same way as placeableOffset.
        placedAt = (long) x << 32 | y & 0xffffffffL;
    }
}
