/*
 * Immutable record of a paragraph's intrinsics and its character range in the whole text; the
 * indices are stored exactly as given.
 */
package unnamed;

/** One paragraph of a multi-paragraph text with where it stands (ParagraphIntrinsicInfo). */
public final class ParagraphBlock {
    public final ParagraphIntrinsicsImpl info;
    public final int startIndex;
    public final int endIndex;

    public ParagraphBlock(ParagraphIntrinsicsImpl info, int startIndex, int endIndex) {
        this.info = info;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
