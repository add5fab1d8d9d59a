/*
 * A mutable float that a loop and its lambdas share, so each step can add what it consumed.
 */
package unnamed;

/** A float cell a scroll loop captures: how much of the wanted distance has been consumed so far. */
public final class SwipeDelta {
    public float value;
}
