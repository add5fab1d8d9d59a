/*
 * An edit command that empties a TextEditBuffer; it holds no state, so all instances are equal and
 * compare by type alone.
 */
package unnamed;

/** Deletes all the text (Compose's DeleteAllCommand); the cursor ends at 0. */
public class DeleteAllCommand implements EventCallback {
    @Override
    public void applyTo(TextEditBuffer buffer) {
        buffer.replace(0, buffer.length(), "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public int hashCode() {
        // Hashing the class keeps hashCode consistent with that type-only equals.
        return DeleteAllCommand.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
