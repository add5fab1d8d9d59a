/*
 * Layout strategy contract: builds a measure result for an item range, writes positions from
 * sizes, computes a long offset from size limits, and reads two lengths from a layout.
 */
package unnamed;

public interface HorizontalArrangement {
    MeasureResult encodeBlock(LayoutResult[] layouts, ItemSource source, int[] sizes, int start, int end, int[] positions, int mainSize, int crossSize, int lineIndex);

    void fillSegments(int totalSize, int[] sizes, int[] positions, ItemSource source);

    long computeOffset(int minSize, int maxSize, int crossSize, boolean exact);

    int getPrimaryLength(LayoutResult layout);

    int getSecondaryLength(LayoutResult layout);
}
