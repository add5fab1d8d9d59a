/*
 * Only s is created here, and its factory builds a new ComposeViewConfiguration on every
 * invocation. f is the Android platform's own key object, so it matches values provided through
 * that key.
 */
package unnamed;

/** Composition locals: f is LocalClipboard. */
public final class UiCompositionLocals {
    public static final CompositionLocalKey f = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalClipboard;

    private UiCompositionLocals() {
    }

    /** LocalViewConfiguration; where no host provides one, the platform's default timeouts (ComposeViewConfiguration). */
    public static final CompositionLocalKey s = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return new ComposeViewConfiguration();
        }
    }, (byte) 1);
}
