/*
 * The same value type as DpLength without ordering. areEqual compares with Float.compare, so NaN
 * equals itself and 0.0 is unequal to -0.0, matching Float.hashCode.
 */
package unnamed;

/** A length in dp (Compose's Dp). */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue d && areEqual(d.value, value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
