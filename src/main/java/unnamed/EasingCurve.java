/*
 * Single-method functional interface, so lambdas can serve as easing curves.
 */
package unnamed;

/** Compose's Easing: maps an animation fraction in [0, 1] to an eased fraction. */
public interface EasingCurve {
    float transform(float fraction);
}
