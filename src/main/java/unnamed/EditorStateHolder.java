/*
 * Mutable holder that adds a single EditorState field to BaseStateHolder.
 */
package unnamed;

public final class EditorStateHolder extends BaseStateHolder {
    public EditorState state;
}
