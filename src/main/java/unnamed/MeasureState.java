/*
 * Five phases: the lookahead ones are separate from plain measuring and laying out, and Idle means
 * neither.
 */
package unnamed;

/** Which phase a layout node is in (LayoutState). */
public enum MeasureState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
