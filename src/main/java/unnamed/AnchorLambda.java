package unnamed;

/**
 * The moving handle's anchor snapped to the word at offset, the word limited to the handle's line;
 * the word end nearer the handle wins, and an end lying on the other handle gives the other end.
 */
public final class AnchorLambda implements Action {
    private final SelectableInfo info;
    private final int offset;
    private final int otherOffset;
    private final SelectionInfo selection;
    private final LazyValue currentLine;

    public AnchorLambda(SelectableInfo info, int offset, int otherOffset, SelectionInfo selection, LazyValue currentLine) {
        this.info = info;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.selection = selection;
        this.currentLine = currentLine;
    }

    @Override
    public Object invoke() {
        int line = ((Number) currentLine.getValue()).intValue();
        TextLayoutData layout = info.layoutResult;
        LineMetrics lines = layout.multiParagraph;
        long word = layout.wordBoundary(offset);
        int start = (int) (word >> 32);
        int end = (int) (word & 0xffffffffL);
        int last = Math.min(line, lines.lineCount - 1);
        if (lines.lineOf(start) != line) {
            start = lines.lineStart(last);
        }
        if (lines.lineOf(end) != line) {
            end = lines.lineEnd(last, false);
        }
        if (start == otherOffset) {
            return info.rangeAt(end);
        }
        if (end == otherOffset) {
            return info.rangeAt(start);
        }
        boolean crossed = selection.crossStatus() == CrossedDirection.CROSSED;
        boolean nearEnd = selection.isStartHandle() ^ crossed ? offset > end : offset >= start;
        return info.rangeAt(nearEnd ? end : start);
    }
}
