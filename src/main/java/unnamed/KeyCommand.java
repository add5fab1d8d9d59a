/*
 * Re-exposes EditorAction.COPY as a constant; the private constructor prevents instances.
 */
package unnamed;

/** The key commands as MultiActionLambda2 compares them: EditorAction's values. */
public final class KeyCommand {
    public static final EditorAction COPY = EditorAction.COPY;

    private KeyCommand() {
    }
}
