/*
 * Gives composables one shared instance whose fields are string markers naming inset kinds.
 * current ignores its composer argument and always returns that same instance.
 */
package unnamed;

/**
 * The window insets as composables read them (WindowInsets.Companion.current). Insets only
 * change measuring, which the stand-in renderer does, so each kind is a named marker that
 * windowInsetsPadding keeps on the node.
 */
public final class InsetsAccess {
    private static final InsetsAccess INSTANCE = new InsetsAccess();

    public final String systemBars = "systemBars";

    private InsetsAccess() {
    }

    public static InsetsAccess current(UiComposer composer) {
        return INSTANCE;
    }

    /** The insets the content keeps clear of (safe content). */
    public final String contentInsets = "safeContent";
}
