/*
 * Offers an interaction to the source and reports with a boolean whether it was accepted.
 */
package unnamed;

/** A name of the interaction source (MutableInteractionSource) as a focusable holds it. */
public interface InterpolatorState {
    boolean tryEmit(Object interaction);
}
