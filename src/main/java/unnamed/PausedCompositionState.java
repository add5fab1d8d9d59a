/*
 * Stages run from Invalid and Cancelled, through the pending and recomposing steps, to Applied.
 */
package unnamed;

/**
 * Declaration order sets ordinal(). Reordering the constants changes any ordinal-based comparison.
 */
public enum PausedCompositionState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
