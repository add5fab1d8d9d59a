/*
 * Callback with no arguments, run when a watched boolean changes.
 */
package unnamed;

/** Told when a watched boolean changes. */
public interface ToggleHandler {
    void onChanged();
}
