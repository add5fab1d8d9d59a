/*
 * Wraps an outer measure scope and an item provider. Density, font scale, layout direction,
 * lookahead and layout calls are forwarded to the outer scope. measureItem sizes each item from
 * the constraints alone.
 */
package unnamed;

import java.util.Map;

/**
 * The scope a lazy list measures its items in (LazyLayoutMeasureScope): the outer measure scope
 * plus the item provider. Item sizes are the stand-in renderer's: the width the constraints give
 * and a fixed row height.
 */
public final class ListMeasureScope implements MeasureScope {
    /** Height of one item in dp (a list row). */
    static final float ITEM_HEIGHT_DP = 48.0F;

    public final ListItemProvider itemProvider;
    public final MeasureScope scope;

    public ListMeasureScope(ListItemProvider itemProvider, MeasureScope scope) {
        this.itemProvider = itemProvider;
        this.scope = scope;
    }

    /** The item's size under constraints, packed (width high, height low). */
    public long measureItem(int index, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        // An unbounded max width falls back to the minimum, so min 0 with an infinite max gives
        // width 0; a bounded max of 360 gives 360.
        int width = maxWidth != Integer.MAX_VALUE ? maxWidth : Constraints.minWidth(constraints);
        // 48 dp becomes pixels through the scope's density and is then clamped into the height
        // constraints; at density 2 this gives 96 px.
        int height = RangeUtil.constrainHeight(roundToPx(ITEM_HEIGHT_DP), constraints);
        // Masking the height stops its sign extension from overwriting the width bits.
        return (long) width << 32 | height & 0xffffffffL;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public Direction getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, CallbackConsumer placementBlock) {
        return scope.layout(width, height, alignmentLines, placementBlock);
    }
}
