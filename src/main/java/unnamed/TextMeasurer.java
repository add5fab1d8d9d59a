/*
 * Turns a line count into height constraints using measured text. On first use it measures
 * one-line and two-line samples and caches two values: the first-line height in cachedHeight and
 * the height of each extra line in cachedWidth. getOffset then clamps the computed height to the
 * given constraints and returns constraints that keep the width bounds and maximum height, with
 * that height as the new minimum.
 */
package unnamed;

public final class TextMeasurer {
    public static TextMeasurer cachedInstance;
    /** The one shared measurer that obtainCachedTextStyle reuses when its inputs match. */
    public static TextMeasurer cached;
    public final IntrinsicDensity density;
    public final FontResolver fontLoader;
    public float cachedHeight;
    public final TextStyleValue fontFamily;
    public float cachedWidth;
    public final LayoutDirectionValue resolver;
    public final TextStyleValue resolvedFamily;

    public TextMeasurer(LayoutDirectionValue layoutDirection, TextStyleValue textStyle, IntrinsicDensity density, FontResolver fontLoader) {
        this.resolver = layoutDirection;
        this.fontFamily = textStyle;
        this.density = density;
        this.fontLoader = fontLoader;
        this.resolvedFamily = TextStyles.resolveDefaults(textStyle, layoutDirection);
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public final long getOffset(int i, long constraints) {
        float f = this.cachedHeight;
        float f2 = this.cachedWidth;
        // NaN in either cache field marks the cache as empty, so both samples are measured again
        // and both fields are refilled together.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            String str = SampleText.singleLine;
            long b = ConstraintBuilder.create(0, 0, 15);
            TextStyleValue textStyle = this.resolvedFamily;
            IntrinsicDensity density = this.density;
            f = TextLayouts.measure(str, textStyle, b, density, fontLoader, 1, 96).getHeight();
            // The extra-line step is the two-line sample height minus the one-line height. For
            // example, heights of 36 and 20 give a step of 16.
            f2 = TextLayouts.measure(SampleText.twoLines, textStyle, ConstraintBuilder.create(0, 0, 15), density, fontLoader, 2, 96).getHeight() - f;
            this.cachedHeight = f;
            this.cachedWidth = f2;
        }
        if (i != 1) {
            // With a one-line height of 20 and a step of 16, three lines give round(2 * 16 + 20) =
            // 52. The result is then clamped to between 0 and the maximum height. Counts below 1
            // can go negative, which is why the floor at 0 exists.
            i = Math.round(((i - 1) * f2) + f);
            if (i < 0) {
                i = 0;
            }
            int h2 = LongUtil.maxHeight(constraints);
            if (i > h2) {
                i = h2;
            }
        } else {
            // A count of exactly 1 ignores the measured height and takes the minimum height from
            // the constraints.
            i = LongUtil.minHeight(constraints);
        }
        return ConstraintBuilder.of(LongUtil.minWidth(constraints), LongUtil.maxWidth(constraints), i, LongUtil.maxHeight(constraints));
    }
}
