/*
 * A mutable holder of a single public flag that callers read and set.
 */
package unnamed;

/** A text field's undo history (UndoManager); e asks that the next edit start a new undo entry. */
public final class TextUndoManager {
    public boolean e;
}
