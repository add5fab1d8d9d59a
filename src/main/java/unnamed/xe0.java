package unnamed;

/** Composition locals under a short name: f is LocalClipboard. */
public final class xe0 {
    public static final CompositionLocalKey f = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalClipboard;

    private xe0() {
    }

    /** LocalViewConfiguration; where no host provides one, the platform's default timeouts (ComposeViewConfiguration). */
    public static final CompositionLocalKey s = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return new ComposeViewConfiguration();
        }
    }, (byte) 1);
}
