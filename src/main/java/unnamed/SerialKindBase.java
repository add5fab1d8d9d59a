/*
 * A base class carrying unrelated static helpers: a guarded addSuppressed, vertical scrolling and
 * remembered scroll state, a text-settings row that adapts its change callback, and centring in a
 * box scope. Each is a one-line forward, except the suppression guard and the callback adaptation.
 */
package unnamed;

/** The serial kinds' base (HandleFailure extends it), with statics relocated here: addSuppressed, scrolling, a text row. */
public class SerialKindBase {
    protected SerialKindBase() {
    }

    public static void s(Throwable error, Throwable suppressed) {
        // The identity check matters because Throwable.addSuppressed throws
        // IllegalArgumentException when an exception is added to itself.
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    /** Modifier.verticalScroll(state) (see TextSettings). */
    public static UiModifier N(ModifierBase modifier, Object scrollState) {
        return TextSettings.verticalScroll(modifier, scrollState);
    }

    /** rememberScrollState(). */
    public static MutableState J(ComposerBase composer) {
        return TextSettings.rememberScroll(composer);
    }

    /** A text settings row (see TextSettings.textSetting). */
    public static void q(String title, String summary, String label, String value, boolean multiline, Object modifier,
            String key, boolean restricted, Object trailingAction, Object filter, Object supportingText, UnaryFunction onChange,
            Object onSave, boolean password, Object display, Object trailing, Object placeholder, Object content,
            ComposerBase composer, int changed, int changed1, int defaults) {
        // A callback that already is a CallbackConsumer is passed as it is; any other
        // UnaryFunction is wrapped through its i method, so textSetting always receives a
        // CallbackConsumer.
        CallbackConsumer consumer = onChange instanceof CallbackConsumer c ? c : SettingRows.consumer(onChange::i);
        TextSettings.textSetting(title, summary, label, value, multiline, modifier, key, restricted, trailingAction, filter,
                supportingText, consumer, onSave, password, display, trailing, placeholder, content, composer, changed, changed1,
                defaults);
    }

    /** Modifier.align(Alignment.Center) in the box scope: an icon centred in its box. */
    public static ComposeModifier w(BoxScope scope) {
        return scope.align(ModifierRoot.INSTANCE, Alignments.center);
    }
}
