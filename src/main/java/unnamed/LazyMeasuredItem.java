/*
 * Builds a MeasuredListItem sized from its placeables, then overrides position to add a cross-axis
 * x taken from the alignment. The superclass constructor gets the widest child's width and the
 * summed heights; position lets the superclass run first, then replaces placeableOffset with x and
 * the offset packed together.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list item measured from its subcomposed children (LazyListMeasuredItem): they stack along
 * the main axis and the item is as wide as the widest; positioned, it sits across the list where
 * its alignment puts it. Placement animations are the renderer's, so the animator is not kept.
 */
public final class LazyMeasuredItem extends MeasuredListItem {
    private final ItemAlignment alignment;
    private final Direction layoutDirection;

    public LazyMeasuredItem(int index, List placeables, ItemAlignment alignment, Direction layoutDirection,
                            int beforeContentPadding, int afterContentPadding, int spacing, long visualOffset,
                            Object key, Object contentType, androidx.compose.foundation.lazy.layout.b animator,
                            long constraints) {
        // The sizes are computed in static helpers because they must reach super before any field
        // is set; e.g. children of 40x10 and 60x20 give 60 wide and 30 tall.
        super(index, key, widest(placeables), totalHeight(placeables), spacing, visualOffset);
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
    }

    private static int widest(List placeables) {
        int width = 0;
        // An empty list gives width 0, and totalHeight likewise gives height 0.
        for (Object placeable : placeables) {
            width = Math.max(width, ((LayoutResult) placeable).getWidth());
        }
        return width;
    }

    private static int totalHeight(List placeables) {
        int height = 0;
        for (Object placeable : placeables) {
            height += ((LayoutResult) placeable).getHeight();
        }
        return height;
    }

    @Override
    public void position(int offset, int layoutWidth, int layoutHeight) {
        super.position(offset, layoutWidth, layoutHeight);
        // crossAxisSize comes from the superclass; the alignment chooses x within layoutWidth for
        // the layout direction.
        int x = alignment.align(crossAxisSize, layoutWidth, layoutDirection);
        // x goes in the high 32 bits and offset in the low 32, masked so a negative offset cannot
        // spill into x.
        placeableOffset = (long) x << 32 | offset & 0xffffffffL;
    }
}
