/*
 * Three stateless statics: w returns its argument so it can wrap an expression inline, X reads the
 * motion scheme through the composer, and l adds one gap.
 */
package unnamed;

/** Statics under a short name: w is Preconditions.checkNotNull with a message, X a motion scheme spring. */
public final class gb {
    private gb() {
    }

    public static <T> T w(T value, String message) {
        // Only null throws, with message as the exception's text.
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The current motion scheme's spring for key (MotionSchemeKeyTokens.value). */
    public static Preset X(MotionKey key, ComposeContext composer) {
        return ((MotionSchemeSpecs) composer.consume(MotionLocals.localMotionScheme)).of(key);
    }

    /** A gap between the Connection screen's rows (see SettingsGap). */
    public static void l(int changed, ComposerBase composer) {
        SettingsGap.spacer(composer);
    }
}
