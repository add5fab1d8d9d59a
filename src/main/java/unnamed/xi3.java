package unnamed;

/** The recomposer's state (Recomposer.State) under its short name, in Compose's order. */
public enum xi3 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
