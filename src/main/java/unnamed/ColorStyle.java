/*
 * Wraps a packed long colour value as a foreground style. Alpha and display text come from
 * ColorUtils and merging goes through ForegroundStyleUtils, while equality and hashing both work
 * on the long so that equal values hash alike.
 */
package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // Only the value 16 is refused here; any other long, including 0, is accepted.
        if (!(value != 16L)) {
            Checks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorUtils.alpha(this.value);
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final ForegroundStyle mergeWith(ForegroundStyle foregroundStyle) {
        return ForegroundStyleUtils.merge(this, foregroundStyle);
    }

    @Override
    public final ForegroundStyle takeOrElse(Action action) {
        // Returns this unless it equals TextForegroundStyles.unspecified, in which case the
        // action's result, cast to ForegroundStyle, is used instead.
        return !equals(TextForegroundStyles.unspecified) ? this : (ForegroundStyle) action.invoke();
    }

    @Override
    public final DrawCommand getBrush() {
        // A plain colour carries no brush, so this is always null.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorStyle) {
                long otherValue = ((ColorStyle) obj).value;
                int defaultFlags = ColorUtils.defaultFlags;
                // Values are compared through ColorComparator.areEqual rather than with ==.
                return ColorComparator.areEqual(this.value, otherValue);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int defaultFlags = ColorUtils.defaultFlags;
        return UiHelpers.hashLong(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ((Object) ColorUtils.toDisplayString(this.value)) + ')';
    }
}
