/*
 * Unifies several interfaces' names for the same row measuring operations. Implementers supply
 * five abstract methods: layout, placeHorizontally, childConstraints and the two axis sizes. Every
 * other instance method forwards to one of these, so overriding one of the five changes every name
 * that reaches it. The static methods all delegate to RowPolicies.rowMeasurePolicy, so each
 * returns the same policy under a name a caller already uses.
 */
package unnamed;

/**
 * A row's or column's measure policy as the flex measuring sees it (Compose's
 * RowColumnMeasurePolicy): constraints for a child, its size along and across the main axis, the
 * arrangement of the main axis, and the layout that places the measured children. The readable
 * names are the ones RowMeasurePolicy implements; RangeUtils.measureFlexRow's names and
 * HorizontalArrangement's names answer through them. The statics remember a row policy under the
 * names the screens call.
 */
public interface RowColumnPolicy extends HorizontalArrangement, MeasurePolicy, RowMeasurePolicyAlias, RowPolicy, RowColumnStrategy {
    MeasureResult layout(LayoutResult[] placeables, ItemSource scope, int[] mainAxisPositions, int mainAxisLayoutSize,
            int crossAxisLayoutSize, int[] crossAxisOffsets, int currentLineIndex, int startIndex, int endIndex);

    /** Writes each child's main-axis position into outPositions from the children's sizes. */
    void placeHorizontally(int mainAxisLayoutSize, int[] childSizes, int[] outPositions, ItemSource density);

    long childConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    int mainAxisSize(LayoutResult placeable);

    int crossAxisSize(LayoutResult placeable);

    default long constraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        return childConstraints(mainAxisMin, mainAxisMax, crossAxisMax, isPrioritizing);
    }

    /**
     * arrange and fillSegments both end in placeHorizontally, with their arguments in the same
     * order.
     */
    default void arrange(int mainAxisLayoutSize, int[] childSizes, int[] outPositions, ItemSource density) {
        placeHorizontally(mainAxisLayoutSize, childSizes, outPositions, density);
    }

    default MeasureResult placeHelper(LayoutResult[] placeables, ItemSource scope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int currentLineIndex,
            int startIndex, int endIndex) {
        // Same parameter order as layout, so the arguments pass through unchanged.
        return layout(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffsets,
                currentLineIndex, startIndex, endIndex);
    }

    @Override
    default MeasureResult encodeBlock(LayoutResult[] layouts, ItemSource source, int[] positions, int start, int end,
            int[] crossOffsets, int mainSize, int crossSize, int lineIndex) {
        // encodeBlock orders its parameters differently: start and end come before crossOffsets,
        // and mainSize, crossSize and lineIndex come last, so they are reordered here, and a swap
        // would lay out the wrong range.
        return layout(layouts, source, positions, mainSize, crossSize, crossOffsets, lineIndex, start, end);
    }

    @Override
    default void fillSegments(int totalSize, int[] sizes, int[] positions, ItemSource source) {
        placeHorizontally(totalSize, sizes, positions, source);
    }

    @Override
    default long computeOffset(int minSize, int maxSize, int crossSize, boolean exact) {
        // exact is passed on as isPrioritizing.
        return childConstraints(minSize, maxSize, crossSize, exact);
    }

    @Override
    default int getPrimaryLength(LayoutResult layout) {
        // The primary length is the main-axis size and the secondary length below is the
        // cross-axis size.
        return mainAxisSize(layout);
    }

    @Override
    default int getSecondaryLength(LayoutResult layout) {
        return crossAxisSize(layout);
    }

    static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment,
            ComposeContext composer, int changed) {
        // verticalAlignment is cast to VerticalAlignment here, so a value of another type throws
        // ClassCastException although every overload accepts Object.
        return RowPolicies.rowMeasurePolicy(horizontalArrangement, (VerticalAlignment) verticalAlignment, composer, changed);
    }

    static RowMeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, ComposeContext composer, int changed) {
        // a, measurePolicy, rowPolicy and measureIntrinsicHeight all forward to rowMeasurePolicy
        // with unchanged arguments, so they behave the same.
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    static RowMeasurePolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment,
            ComposeContext composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    static RowMeasurePolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, ComposeContext composer,
            int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** The row policy the intrinsic-height rows remember (the same rowMeasurePolicy). */
    static RowMeasurePolicy measureIntrinsicHeight(Object horizontalArrangement, Object verticalAlignment,
            ComposeContext composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
