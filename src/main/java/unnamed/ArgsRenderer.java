/*
 * Implementations draw from args and hand any new value to onChange; changed carries the caller's
 * change flags.
 */
package unnamed;

/** A composable that renders from an argument array, reporting changes to onChange. */
public interface ArgsRenderer {
    void render(Object[] args, CallbackConsumer onChange, UiComposer composer, int changed);
}
