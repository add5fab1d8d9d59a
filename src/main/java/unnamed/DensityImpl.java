/*
 * Immutable pair of density and font scale that converts between pixel, dp and sp units. The px–dp
 * conversions multiply or divide by density directly. The sp, size and rounding conversions
 * delegate to CommonUtils and DensityUtils, passing this object as the density source. Equality
 * and hashing use both floats, compared bitwise.
 */
package unnamed;

public final class DensityImpl implements CallbackRequest {
    public final float density;

    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override 
    public final int roundToPxFromSp(long sp) {
        return Math.round(toPxFromSp(sp));
    }

    @Override 
    public final float toDpFromSp(long sp) {
        return CommonUtils.spToDp(sp, this);
    }

    @Override 
    public final int roundToPx(float v) {
        return DensityUtils.roundToPx(v, this);
    }

    @Override 
    public final long toSize(long dpSize) {
        return DensityUtils.dpSizeToSize(dpSize, this);
    }

    @Override 
    public final float toPxFromSp(long sp) {
        return DensityUtils.spToPx(sp, this);
    }

    @Override 
    public final float getDensity() {
        return this.density;
    }

    /**
     * Converts px to dp first, then dp to sp. At density 2, 10 px becomes 5 dp before the sp step.
     */
    @Override 
    public final long toSp(float v) {
        return CommonUtils.dpToSp(toDpFromPx(v), this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl other = (DensityImpl) obj;
        // Unlike ==, Float.compare treats two NaN densities as equal and 0.0 and -0.0 as
        // different, which matches floatToIntBits in hashCode.
        if (Float.compare(this.density, other.density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, other.fontScale) == 0;
    }

    @Override 
    public final float toDpFromIntPx(int px) {
        // The int px is widened to float before dividing, so 3 px at density 2 gives 1.5 dp, not
        // 1.
        return px / getDensity();
    }

    @Override 
    public final float toDpFromPx(float v) {
        return v / getDensity();
    }

    @Override 
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return DensityUtils.appendClosing(sb, this.fontScale, ')');
    }

    @Override 
    public final long toDpSize(long size) {
        return DensityUtils.sizeToDpSize(size, this);
    }

    @Override 
    public final float toPx(float v) {
        // At density 2.5, 4 dp becomes 10 px.
        return getDensity() * v;
    }
}
