/*
 * Answers the ItemSource queries: density and font scale are read through the held
 * IntrinsicDensity on every call, so they follow any change to it, while the layout direction
 * stays the one given at construction.
 */
package unnamed;

/** The scope intrinsic queries measure in: a density and a layout direction (IntrinsicsMeasureScope). */
public final class MeasureContext implements ItemSource {
    public final IntrinsicDensity density;
    public final Direction layoutDirection;

    public MeasureContext(IntrinsicDensity density, Direction layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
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
}
