package unnamed;

/**
 * Holds the shared default composable block.
 */
public abstract class ComposeDefaults {
    public static final ComposableBlock defaultKey;

    static {
        SharedLambda r = SharedLambda.defaultContent;
        // Fixed group key with non-tracking content.
        defaultKey = new ComposableBlock(-1131826196, r, false);
    }

    /** The changed flags a default composable starts with: none. */
    public static final int flags = 0;
}
