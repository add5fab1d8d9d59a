/*
 * Two outcomes; BoundReached has ordinal 0 and Finished 1.
 */
package unnamed;

/** Why an animation ended (Compose's AnimationEndReason): it hit a bound, or it finished. */
public enum EndReason {
    BoundReached, Finished
}
