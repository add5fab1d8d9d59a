/*
 * Places each measured child of a row during layout. The x coordinate comes from the precomputed
 * mainAxisPositions, and the y coordinate from aligning the child's cross-axis size inside the
 * row's height. The policy, sizes and positions are captured when the row is measured and are only
 * read when placement runs.
 */
package unnamed;

/**
 * The placement block of a measured row: each child goes to its main-axis position and is moved
 * down by the row's vertical alignment within the row's height.
 */
public final class RowPlacer implements CallbackConsumer {
    public final LayoutResult[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    /**
     * Indexed like placeables, so mainAxisPositions[i] is the x of placeables[i].
     */
    public final int[] mainAxisPositions;

    public RowPlacer(LayoutResult[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object scope) {
        DensityMeasureScope placementScope = (DensityMeasureScope) scope;
        for (int i = 0; i < placeables.length; i++) {
            LayoutResult placeable = placeables[i];
            // A null slot places nothing, and its position is ignored.
            if (placeable == null) {
                continue;
            }
            int y = policy.verticalAlignment.alignment.align(policy.crossAxisSize(placeable), crossAxisLayoutSize);
            // The arrangement already mirrored the positions for right-to-left rows.
            DensityMeasureScope.placeAt(placementScope, placeable, mainAxisPositions[i], y);
        }
        return Unit.INSTANCE;
    }
}
