/*
 * Six states in the same order as RecomposerState, so the ordinals map one to one.
 */
package unnamed;

/** The recomposer's state (Recomposer.State), in Compose's order. */
public enum RecomposerLifecycleState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
