/*
 * Implementations report the current segment as a StatePair.
 */
package unnamed;

/** A transition (Compose's Transition) as its content scope reads it: the segment it is in now. */
public interface TransitionSource {
    StatePair segment();
}
