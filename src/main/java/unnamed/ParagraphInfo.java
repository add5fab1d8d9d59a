/*
 * Records where one paragraph sits inside a longer text: its character range from startIndex to
 * endIndex, its line range, and its top and bottom. The two conversion methods move between
 * offsets in the whole text and offsets local to this paragraph, and equals and hashCode let the
 * record be used as a value.
 */
package unnamed;

public final class ParagraphInfo {
    public final nf paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(nf paragraph2, int startIndex2, int endIndex2, int startLineIndex2, int endLineIndex2, float top2, float bottom2) {
        this.paragraph = paragraph2;
        this.startIndex = startIndex2;
        this.endIndex = endIndex2;
        this.startLineIndex = startLineIndex2;
        this.endLineIndex = endLineIndex2;
        this.top = top2;
        this.bottom = bottom2;
    }

    /**
     * Adds startIndex to both halves of a packed range, start in the high 32 bits and end in the
     * low 32, turning a paragraph-local range into a text-global one; with startIndex 10, local
     * (2, 5) becomes (12, 15). With keepUnspecified set, the UNSPECIFIED sentinel comes back
     * unshifted.
     */
    public final long toRangeInText(long range, boolean keepUnspecified) {
        if (keepUnspecified && OffsetConstants.getSameOffset(range, OffsetConstants.UNSPECIFIED)) {
            return OffsetConstants.UNSPECIFIED;
        }
        return LifecycleScopes.packOffset(((int) (range >> 32)) + this.startIndex, ((int) (range & 4294967295L)) + this.startIndex);
    }

    /**
     * Clamps a text-global index into startIndex..endIndex and then makes it local; with range 10
     * to 20, index 25 gives 10 and index 3 gives 0.
     */
    public final int coerceIndex(int i) {
        return RangeUtils.coerceInInt(i, this.startIndex, this.endIndex) - this.startIndex;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.bottom) + CollectionsUtil.hashCombine(this.top, ((((((((this.paragraph.hashCode() * 31) + this.startIndex) * 31) + this.endIndex) * 31) + this.startLineIndex) * 31) + this.endLineIndex) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        // The paragraph is compared by identity and the floats with Float.compare, so NaN equals
        // NaN while 0.0 and -0.0 differ.
        return this.paragraph == paragraphInfo.paragraph && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    @Override
    public final String toString() {
        return StringBuilderOps.appendAndClose(new StringBuilder("ParagraphInfo(paragraph=").append(this.paragraph).append(", startIndex=").append(this.startIndex).append(", endIndex=").append(this.endIndex).append(", startLineIndex=").append(this.startLineIndex).append(", endLineIndex=").append(this.endLineIndex).append(", top=").append(this.top).append(", bottom="), this.bottom, ')');
    }
}
