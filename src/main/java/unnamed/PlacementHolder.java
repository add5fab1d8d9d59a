/*
 * Gives each placeable one placement scope: an anonymous PlaceScope made with the instance that
 * reads direction and width from this placeable on every call. Subclasses supply the layout
 * direction.
 */
package unnamed;

/**
 * A placeable that places children in a scope of its own (Compose's LookaheadCapablePlaceable):
 * the scope mirrors right-to-left placement within this placeable's width.
 */
public abstract class PlacementHolder extends LayoutResult {
    /** True while only this placeable is placed again (its children and callbacks are skipped). */
    public boolean isShallowPlacing;
    /** Its children's placement scope, at the stand-in renderer's unit density. */
    public final DensityMeasureScope placementScope = new PlaceScope() {
        @Override
        public float getDensity() {
            // Density and font scale are fixed at 1, so dp and sp values pass through as pixels.
            return 1.0F;
        }

        @Override
        public float getFontScale() {
            return 1.0F;
        }

        @Override
        public Direction getLayoutDirection() {
            return PlacementHolder.this.getLayoutDirection();
        }

        @Override
        public int getMeasuredWidth() {
            // width is read at call time, so placement after a new measure sees the new width.
            return width;
        }
    };

    public abstract Direction getLayoutDirection();
}
