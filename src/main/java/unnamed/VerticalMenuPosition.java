/*
 * Vertical placement rule for a menu: its top is the anchor's top plus a fixed offset, plus where
 * anchorAlignment falls within the anchor's height, minus where menuAlignment falls within the
 * menu's height. equals, hashCode and toString cover the two alignments and the offset.
 */
package unnamed;

public final class VerticalMenuPosition implements VerticalPositioner {
    public final VerticalBias anchorAlignment;
    public final int offset;
    public final VerticalBias menuAlignment;

    public VerticalMenuPosition(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(PixelRect intermediateLayout, long size, int menuHeight) {
        int anchorHeight = intermediateLayout.height();
        // For example, an anchor top of 100, an offset of 8, an anchor alignment giving 40 and a
        // menu alignment giving 10 put the menu top at 100 + 8 + 40 - 10 = 138.
        return intermediateLayout.top + this.offset + this.anchorAlignment.align(0, anchorHeight) + (-this.menuAlignment.align(0, menuHeight));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalMenuPosition) {
                VerticalMenuPosition verticalMenuPosition = (VerticalMenuPosition) obj;
                if (this.menuAlignment.equals(verticalMenuPosition.menuAlignment) && this.anchorAlignment.equals(verticalMenuPosition.anchorAlignment) && this.offset == verticalMenuPosition.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the menu bias bits times 31, the anchor bias and the offset through
        // Helpers.floatHash.
        return this.offset + Helpers.floatHash(this.anchorAlignment.bias, Float.floatToIntBits(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return Helpers.appendAndClose(sb, this.offset, ')');
    }
}
