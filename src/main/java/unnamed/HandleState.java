package unnamed;

/** Which selection handles a text field shows (HandleState); None hides them. */
public enum HandleState {
    None
}
