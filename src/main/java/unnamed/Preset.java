/*
 * An immutable pair of spring parameters, stored as given with no range checks.
 */
package unnamed;

/** One spring of the motion scheme (a FiniteAnimationSpec): its damping ratio and stiffness. */
public final class Preset {
    public final float dampingRatio;
    public final float stiffness;

    public Preset(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
