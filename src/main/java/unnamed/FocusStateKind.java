package unnamed;

/** A focus target's state (FocusStateImpl): the ordinals are what focus searches switch on. */
public enum FocusStateKind {
    ACTIVE,
    ACTIVE_PARENT,
    CAPTURED,
    INACTIVE
}
