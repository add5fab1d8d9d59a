/*
 * A single-method callback interface for the end-of-drag velocity value.
 */
package unnamed;

/** Told the velocity along a scroll's axis when a drag ends. */
public interface VelocityListener {
    void onVelocity(float velocity);
}
