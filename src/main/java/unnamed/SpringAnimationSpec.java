/*
 * An immutable holder of a spring's three parameters; no animation math is done here, so the
 * values are not checked.
 */
package unnamed;

/** spring(dampingRatio, stiffness, visibilityThreshold). */
public final class SpringAnimationSpec implements SpringConfig {
    public final float dampingRatio;
    public final float stiffness;
    /**
     * Kept as an Object so the threshold can take any value type; null is not rejected.
     */
    public final Object visibilityThreshold;

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
