/*
 * Describes a foreground that is not set: no brush, NaN alpha and an unspecified color, from one
 * shared instance.
 */
package unnamed;

/** The foreground of a style that sets none. */
public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public DrawCommand getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        // NaN compares unequal to everything, itself included, so callers must test it with isNaN.
        return Float.NaN;
    }

    @Override
    public long getValue() {
        return ColorValue.UNSPECIFIED;
    }
}
