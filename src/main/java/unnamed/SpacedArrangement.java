/*
 * Computes child positions into outPositions. place walks the children in order, or in reverse for
 * right-to-left, and sets each one after the previous child plus a gap. It then shifts all of them
 * by what alignment returns for the leftover space. All three entry points funnel into place, and
 * only reorderByDirection, and arrange through it, honours the layout direction.
 */
package unnamed;

/**
 * Places children along a row or down a column with a fixed gap (dp) between neighbours; when the
 * children leave room over, alignment (a Function2 of the free space and the layout direction,
 * giving the group's offset) places the group. Subclasses with other placements (TypedFactory's
 * space-between and top) override the arrange methods.
 */
public class SpacedArrangement implements CenterArrangement {
    public final float spacing;
    public final Function2 alignment;

    public SpacedArrangement(float spacing, Function2 alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }

    protected SpacedArrangement() {
        // Zero spacing and no alignment, so children are packed with no gap and never shifted.
        this(0.0f, null);
    }

    @Override
    public float defaultValue() {
        return spacing;
    }

    /** Horizontal placement; children are laid out from the right in a right-to-left layout. */
    public void reorderByDirection(CallbackRequest density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions) {
        place(density, totalSize, sizes, layoutDirection, outPositions, layoutDirection == Direction.Rtl);
    }

    @Override
    public void arrangeWithSpacing(CallbackRequest density, int totalSize, int[] sizes, int[] outPositions) {
        place(density, totalSize, sizes, Direction.Ltr, outPositions, false);
    }

    private void place(CallbackRequest density, int totalSize, int[] sizes, Direction direction, int[] out, boolean reversed) {
        if (sizes.length == 0) {
            return;
        }
        // Example: spacing rounding to 10 px, sizes [30, 40] and totalSize 100 give positions 0
        // and 40. That leaves occupied at 80 after the trailing gap is dropped, so alignment gets
        // 20 free pixels.
        int gap = density.roundToPx(spacing);
        int occupied = 0;
        int lastGap = 0;
        for (int n = 0; n < sizes.length; n++) {
            int i = reversed ? sizes.length - 1 - n : n;
            int size = sizes[i];
            // The min pulls a child back so it ends at the far edge instead of past it, and the
            // gap after it shrinks to whatever room is left.
            out[i] = Math.min(occupied, totalSize - size);
            lastGap = Math.min(gap, totalSize - out[i] - size);
            occupied = out[i] + size + lastGap;
        }
        // The gap after the last child is not part of the group's extent.
        occupied -= lastGap;
        // No shift when alignment is null or when the children fill or overflow totalSize.
        if (alignment != null && occupied < totalSize) {
            int offset = ((Number) alignment.invoke(totalSize - occupied, direction)).intValue();
            for (int i = 0; i < out.length; i++) {
                out[i] += offset;
            }
        }
    }

    @Override
    public float getSpacing() {
        return spacing;
    }

    /** As a row's arrangement (ArrangementSpec). */
    @Override
    public void arrange(ItemSource density, int totalSize, int[] sizes, Direction layoutDirection, int[] outPositions) {
        reorderByDirection(density, totalSize, sizes, layoutDirection, outPositions);
    }
}
