/*
 * Supplies text and selection-handle positions for one selectable text node, reading the node and
 * its current layout through two providers on each call. getOffsetAt checks that the selection
 * edge belongs to this selectable, that the node is active and that a layout exists. It then
 * clamps the edge offset to the end of the last visible line and asks IntentExtras for the handle
 * position. resolveIndex computes that end offset and caches it per layout instance while holding
 * this object's monitor.
 */
package unnamed;

public final class LayoutCursorCache {

    public final NodeProvider nodeProvider;
    public final NodeProvider layoutProvider;

    /**
     * Compared with the selectable id of a selection edge in getOffsetAt; it holds the same value
     * as selectableId.
     */
    public final long range;
    /** The selectable's id in its registry: the range it was created with. */
    public final long selectableId;

    /**
     * cachedLayout and cachedIndex change only inside resolveIndex while selfRef is locked;
     * cachedIndex is -1 until the first layout is resolved.
     */
    public TextLayout2 cachedLayout;
    public int cachedIndex;

    /**
     * Monitor for resolveIndex; it refers to this object.
     */
    public final LayoutCursorCache selfRef;

    public LayoutCursorCache(long range, NodeProvider nodeProvider, NodeProvider layoutProvider) {
        this.range = range;
        this.selectableId = range;
        this.nodeProvider = nodeProvider;
        this.layoutProvider = layoutProvider;
        this.selfRef = this;
        this.cachedIndex = -1;
    }

    public final AnnotatedText getText() {
        TextLayout2 layout = (TextLayout2) layoutProvider.get();

        // Without a layout, an empty AnnotatedText is returned rather than null.
        return layout != null ? layout.input.text : new AnnotatedText("");
    }


    public final Sink getActiveNode() {
        Sink node = (Sink) nodeProvider.get();

        // An inactive node is treated the same as no node.
        return (node != null && node.isActive()) ? node : null;
    }

    // 9205357640488583168L packs two NaN coordinates, meaning "no position"
    public final long getOffsetAt(SelectionRange selectionRange, boolean isStart) {
        RangeBounds start = selectionRange.start, end = selectionRange.end;

        long activeId = this.range;
        long targetId = isStart ? start.selectableId : end.selectableId;

        // An edge owned by another selectable gets no position here.
        if (targetId != activeId) {
            return 9205357640488583168L;
        }

        Sink node = getActiveNode();
        if (node == null) {
            return 9205357640488583168L;
        }

        TextLayout2 layout = (TextLayout2) layoutProvider.get();
        if (layout == null) {
            return 9205357640488583168L;
        }

        int offset = isStart ? start.offset : end.offset;
        int lastIndex = resolveIndex(layout);

        // Clamps the offset to [0, lastIndex]; for example, offset 50 on a layout whose last
        // visible line ends at 42 gives 42.
        int safeOffset = RangeUtils.coerceInInt(offset, 0, lastIndex);

        boolean handlesCrossed = selectionRange.handlesCrossed;

        return IntentExtras.getHandlePosition(layout, safeOffset, isStart, handlesCrossed);
    }

    // end offset of the last line that is still visible, cached per layout
    public final int resolveIndex(TextLayout2 layout) {
        int result;
        LayoutCursorCache cache = this.selfRef;
        synchronized (cache) {
            if (cachedLayout != layout) {
                LineMetrics lc = layout.lines;

                // The low 32 bits of layout.size are taken as the visible height.
                int height = (int) (layout.size & 0xFFFFFFFFL);
                boolean overflowed = lc.exceededMaxLines || height < lc.height;

                int index;
                // Only when the lines are taller than height, without maxLines being exceeded,
                // does the code search for the last visible line; otherwise the last line is used.
                if (overflowed && !lc.exceededMaxLines) {
                    index = layout.getLineForVerticalPosition(height);

                    int maxLine = layout.lines.lineCount - 1;
                    if (index > maxLine) {
                        index = maxLine;
                    }

                    while (index >= 0 && layout.getLineTop(index) >= height) {
                        index--;
                    }

                    if (index < 0) {
                        index = 0;
                    }
                } else {
                    index = lc.lineCount - 1;
                }

                cachedIndex = lc.getLineEnd(index, true);
                cachedLayout = layout;
            }

            result = cachedIndex;
        }

        return result;
    }

    public final AnnotatedText text() {
        return getText();
    }
}
