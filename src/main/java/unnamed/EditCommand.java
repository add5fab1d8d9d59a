/*
 * One-method contract: each command changes the buffer in place instead of returning a new one.
 */
package unnamed;

/**
 * One change an input method asks of a text field's buffer (Compose's EditCommand);
 * EventCallback is the interface the commands implement.
 */
public interface EditCommand {
    void applyTo(TextEditBuffer buffer);
}
