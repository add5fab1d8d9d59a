/*
 * A deferred lookup that, when invoked, asks the multi-paragraph layout of the captured selectable
 * for the line holding the captured offset.
 */
package unnamed;

/** The line of a selectable's text that offset is on (computed lazily by the anchor code). */
public final class SlotLineLambda implements Action {
    private final SelectableInfo info;
    private final int offset;

    public SlotLineLambda(SelectableInfo info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.layoutResult.multiParagraph.lineForOffset(offset);
    }
}
