/*
 * Gives the float animation spec for one dimension, chosen by its index in the vector.
 */
package unnamed;

/** One AnimationCurve per dimension of an animated vector (Compose's Animations). */
public interface AnimationCurves {
    AnimationCurve get(int index);
}
