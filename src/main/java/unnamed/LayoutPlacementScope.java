/*
 * Holds the density source, direction and width fixed at construction. Density and font scale are
 * read from the source on every call, not copied.
 */
package unnamed;

/**
 * The placement scope a measured layout places its children in when it was measured outside a
 * node (stand-in renderer): the measuring scope's density and layout direction, and the width the
 * layout took, which right-to-left placement mirrors within.
 */
public final class LayoutPlacementScope extends PlaceScope {
    private final CallbackRequest density;
    private final Direction layoutDirection;
    /**
     * This is the width that right-to-left placement mirrors within, so it must be the measured
     * layout's own width.
     */
    private final int measuredWidth;

    public LayoutPlacementScope(CallbackRequest density, Direction layoutDirection, int measuredWidth) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.measuredWidth = measuredWidth;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public Direction getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public int getMeasuredWidth() {
        return measuredWidth;
    }
}
