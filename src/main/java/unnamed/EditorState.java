package unnamed;

/** The state of a text editor that an EditorStateHolder holds. */
public final class EditorState {
}
