package unnamed;

/** Composition locals under a short name: f is LocalClipboard. */
public final class xe0 {
    public static final CompositionLocalKey f = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalClipboard;

    private xe0() {
    }
}
