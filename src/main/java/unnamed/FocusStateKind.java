package unnamed;

/** A focus target's state (FocusStateImpl): the ordinals are what focus searches switch on. */
public enum FocusStateKind {
    ACTIVE,
    ACTIVE_PARENT,
    CAPTURED,
    INACTIVE;

    /** The states under the names FocusStateImpl gives them. */
    public static final FocusStateKind ActiveParent = ACTIVE_PARENT;
    public static final FocusStateKind Inactive = INACTIVE;

    /** isFocused: the target itself holds the focus (active or captured). */
    public boolean isOn() {
        return this == ACTIVE || this == CAPTURED;
    }
}
