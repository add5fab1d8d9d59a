/*
 * Holds the arguments of one provideDefaultStyle call so that the call can be re-run with the same
 * inputs.
 */
package unnamed;

/** Re-runs TextContent.provideDefaultStyle with its arguments when its scope recomposes. */
public final class ProvideStyleRestart implements Callback2 {
    private final Handler2 style;
    private final ComposableContent content;
    private final int changed;

    public ProvideStyleRestart(Handler2 style, ComposableContent content, int changed) {
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. Bit 1 is set in changed before it is passed through
        // ChangeFlags.update.
        TextContent.provideDefaultStyle(style, content, (Composer) composer, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
