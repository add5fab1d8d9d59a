/*
 * Asks a text field's window one thing: whether it is focused.
 */
package unnamed;

/** The window a composition shows in, as far as text fields ask: whether it has focus. */
public interface WindowStatus {
    boolean isWindowFocused();
}
