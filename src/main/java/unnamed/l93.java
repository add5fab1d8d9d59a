package unnamed;

/**
 * Declaration order sets ordinal(). Reordering the constants changes any ordinal-based comparison.
 */
public enum l93 {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
