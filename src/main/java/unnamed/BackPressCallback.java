/*
 * Adds nothing to TaskBase; it only forwards the initial enabled flag.
 */
package unnamed;

/** Another name for a back-press callback (TaskBase, AndroidX OnBackPressedCallback). */
public abstract class BackPressCallback extends TaskBase {
    protected BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
