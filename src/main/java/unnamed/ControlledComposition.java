/*
 * A single-method contract exposing one no-argument operation, t, to the recomposer that drives
 * it.
 */
package unnamed;

/** A composition a recomposer drives (ControlledComposition): t() invalidates all of it. */
public interface ControlledComposition {
    void t();
}
