/*
 * Computes where a selection handle lands when selecting by whole words within one line. get takes
 * the word range around offset, pulls either end back onto the current line read from
 * lineIndexState when the word crosses a line break, and then chooses the start or end to pass to
 * rangeAt. If one end equals sentinel the other end is used; otherwise whether this is the start
 * handle and whether the handles have crossed decide.
 */
package unnamed;

public final class SelectionOffsetProvider implements Action {
    public final LineIndexState lineIndexState;
    public final int offset;
    public final SelectionInfo selectionInfo;
    public final int sentinel;
    public final SelectableInfo textLayout;

    public SelectionOffsetProvider(SelectableInfo textLayout, int i, int i2, SelectionInfo selectionInfo, LineIndexState lineIndexState) {
        this.textLayout = textLayout;
        this.offset = i;
        this.sentinel = i2;
        this.selectionInfo = selectionInfo;
        this.lineIndexState = lineIndexState;
    }

    @Override
    public final Object get() {
        // The line is read on each call; an index at or past lineCount is treated as the last
        // line.
        int intValue = ((Number) this.lineIndexState.getValue()).intValue();
        SelectionInfo selectionInfo = this.selectionInfo;
        boolean start = selectionInfo.isStartHandle();
        boolean z = selectionInfo.crossStatus() == CrossedDirection.CROSSED;
        SelectableInfo textLayout = this.textLayout;
        long n = textLayout.layoutResult.wordBoundary(this.offset);
        TextLayoutData paragraphLayout = textLayout.layoutResult;
        LineMetrics lineMetrics = paragraphLayout.multiParagraph;
        int emptyRange = TextRanges.empty;
        // Range start and end are packed into the high and low 32 bits.
        int i = (int) (n >> 32);
        int lineCount = lineMetrics.lineCount;
        if (lineMetrics.lineOf(i) != intValue) {
            if (intValue >= lineCount) {
                i = paragraphLayout.lineStart(lineCount - 1);
            } else {
                i = paragraphLayout.lineStart(intValue);
            }
        }
        int i2 = (int) (n & 4294967295L);
        // The end is pulled back the same way, to the end of the current or last line.
        if (lineMetrics.lineOf(i2) != intValue) {
            if (intValue >= lineCount) {
                i2 = lineMetrics.lineEnd(lineCount - 1, false);
            } else {
                i2 = lineMetrics.lineEnd(intValue, false);
            }
        }
        int i3 = this.sentinel;
        // With start XOR crossed true, the end is chosen once offset passes it, else the start;
        // when false, the end once offset reaches the start. E.g. word 5..9, offset 7: an
        // uncrossed start handle gets 5, an uncrossed end handle 9.
        return i == i3 ? textLayout.rangeAt(i2) : i2 == i3 ? textLayout.rangeAt(i) : textLayout.rangeAt((start ^ z ? this.offset > i2 : this.offset >= i) ? i2 : i);
    }
}
