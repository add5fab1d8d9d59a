/*
 * Immutable pair of a vector value and an easing curve, compared field by field through
 * Equality.areEqual.
 */
package unnamed;

public final class VectorKeyframeSpecInfo {
    public final NativeVector vector;
    public final EasingCurve easing;

    public VectorKeyframeSpecInfo(NativeVector vector, EasingCurve easing) {
        this.vector = vector;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof VectorKeyframeSpecInfo) {
            VectorKeyframeSpecInfo other = (VectorKeyframeSpecInfo) o;
            if (Equality.areEqual(vector, other.vector) && Equality.areEqual(easing, other.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null. A vector hash of 2 and
        // an easing hash of 5 give (5 + 62) * 31 = 2077.
        int h = vector.hashCode() * 31;
        return (easing.hashCode() + h) * 31;
    }

    @Override
    public final String toString() {
        // The arc mode text is fixed and takes no part in equality.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vector + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }
}
