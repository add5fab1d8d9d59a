/*
 * Wraps a float so it compares and hashes by value, with equals and hashCode agreeing.
 */
package unnamed;

/** A boxed dp value (Compose's Dp). */
public final class Weight {
    public final float value;

    public Weight(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, matching
        // Float.hashCode.
        return other instanceof Weight o && Float.compare(o.value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
