/*
 * An immutable holder of a one-dimensional float spring's parameters, with no range checks applied
 * to them.
 */
package unnamed;

/** A spring for one float dimension (FloatSpringSpec): damping ratio, stiffness, visibility threshold. */
public final class SpringCurve implements AnimationCurve {
    public final float dampingRatio;
    public final float stiffness;
    /**
     * Unlike the general spring spec, the threshold here is a plain float.
     */
    public final float visibilityThreshold;

    public SpringCurve(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
