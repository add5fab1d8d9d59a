/*
 * Packs the child's size and the box size as points, asks the alignment for an offset, and places
 * the child at that offset.
 */
package unnamed;

/** Box's placeInBox: a child at its place in the box by the box's alignment. */
public final class PlaceHelper {
    private PlaceHelper() {
    }

    public static void place(DensityMeasureScope scope, LayoutResult placeable, IntrinsicMeasureScope measurable, LayoutDirection direction,
            int boxWidth, int boxHeight, Object alignment) {
        long size = PackedPoint.pack(placeable.getWidth(), placeable.getHeight());
        long space = PackedPoint.pack(boxWidth, boxHeight);
        // An alignment that is not an Align2D gives offset 0, so the child goes to the top-left.
        long offset = alignment instanceof Align2D ? ((Align2D) alignment).align(size, space, direction == LayoutDirection.Rtl) : 0L;
        // The offset packs x in the high 32 bits and y in the low 32; the int cast keeps the low
        // half.
        DensityMeasureScope.placeAt(scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
