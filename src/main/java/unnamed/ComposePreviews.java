/*
 * Holds a restart entry for ActionDispatcher's table.
 */
package unnamed;

/** A settings row under the name ActionDispatcher's table calls. */
public final class ComposePreviews {
    private ComposePreviews() {
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** ActionDispatcher 1: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        // Throws on any call without reading changed or composer, so a call to entry 1 fails at
        // once.
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 1");
    }
}
