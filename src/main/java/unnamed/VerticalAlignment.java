/*
 * A vertical alignment with a margin. computeOffset centres content that doesn't fit inside the
 * margins, and otherwise aligns it by the bias and clamps it to stay within the margins. equals,
 * hashCode and toString use the alignment and the margin.
 */
package unnamed;

public class VerticalAlignment implements Alignment, Alignment.Vertical {

    public final Bias alignment;
    public final int margin;
    /** The alignment's bias (-1 top, 0 centre, 1 bottom), as the row measure policy reads it. */
    public final float bias;

    public VerticalAlignment(Bias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
        this.bias = alignment.value;
    }

    /** The offset of content of extent size in space by the bias (as a row places its children). */
    public int align(int size, long space) {
        return alignment.align(size, (int) space);
    }

    @Override
    public final int computeOffset(LayoutDirection layoutDirection, long size, int offset) {
        // Only the low 32 bits of the packed size are used as the available extent.
        long sizeLong = size & 0xFFFFFFFFL;
        int sizeInt = (int) sizeLong;
        int marginTimesTwo = margin << 1;
        // Content at least as tall as the space inside both margins gets half the leftover space,
        // rounded. For example, size 100, margin 10 and offset 90 give 90 >= 80, so round(10 / 2)
        // = 5. The result is negative when offset exceeds size.
        if (offset >= sizeInt - marginTimesTwo) {
            int remaining = sizeInt - offset;
            return Math.round(remaining / 2.0f * 1.0f);
        }
        int aligned = alignment.align(offset, sizeInt);
        // Clamps to the range from margin to size - margin - offset; size 100, margin 10 and
        // offset 30 clamp into 10..60.
        return ComposeUtils2.coerceInInt(aligned, margin, sizeInt - margin - offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalAlignment) {
            VerticalAlignment other = (VerticalAlignment) obj;
            if (alignment.equals(other.alignment) && margin == other.margin) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float alignValue = alignment.value;
        int alignBits = Float.floatToIntBits(alignValue);
        // Combines the bias bits times 31 with the margin's hash.
        return Integer.valueOf(margin).hashCode() + alignBits * 31;
    }

    @Override
    public final String toString() {
        StringBuilder alignOffsetToString = new StringBuilder("Vertical(alignment=");
        alignOffsetToString.append(alignment);
        alignOffsetToString.append(", margin=");
        // Appends the margin and the closing ')', for example "Vertical(alignment=..., margin=8)".
        return CollectionsUtil.appendInt(alignOffsetToString, margin, ')');
    }
}
