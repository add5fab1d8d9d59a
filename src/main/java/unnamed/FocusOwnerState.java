package unnamed;

/** The focus owner of one Compose host: which focus target holds the focus, if any. */
public final class FocusOwnerState {
    public FocusableNode activeFocusTarget;
}
