/*
 * Ordinals run from 0 for ShutDown to 5 for PendingWork; isClosing and destroy compare against
 * them.
 */
package unnamed;

/** The recomposer's phases (Recomposer.State), in order: a phase at or below ShuttingDown is closing. */
public enum RecomposerState implements RecomposerPhase {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
