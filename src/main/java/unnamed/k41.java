/*
 * Resolves a drawable resource id to a painter through ComposeBuilders, and answers the frame
 * clock of a coroutine context.
 */
package unnamed;

/** painterResource under its short name (see ComposeBuilders.painter). */
public final class k41 {
    private k41() {
    }

    public static PainterRef F(int id, ComposerBase composer) {
        return ComposeBuilders.painter(id, (UiComposer) composer);
    }

    /** The frame clock of a coroutine context (monotonicFrameClock): waits for display frames. */
    public static DisplayFrameClock y(kotlin.coroutines.CoroutineContext context) {
        // The same DisplayFrameClock.INSTANCE comes back for every context.
        return DisplayFrameClock.INSTANCE;
    }
}
