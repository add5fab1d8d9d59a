/*
 * Composes a text field and, under it, error text only when an error is given. Each branch is
 * wrapped in its own replace group with a distinct key, so the no-error and error layouts occupy
 * separate groups inside one outer group.
 */
package unnamed;

/**
 * A form's labelled text field with its error line: the field node takes the text input
 * (onChange gets the new text); a non-null error is shown under it.
 */
public final class SettingsInput {
    private SettingsInput() {
    }

    public static void field(String value, CallbackConsumer onChange, String label, Object placeholder, String error,
            ComposeContext composer, int changed) {
        // The cast requires the passed composer to be a Composer; TextField still receives the
        // original reference.
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1602043380);
        TextFieldUi.TextField(value, onChange, androidx.compose.foundation.layout.b.e(ModifierRoot.INSTANCE, 1.0f), true, false, label,
                false, composer);
        if (error != null) {
            c.startReplaceGroup(-1602043381);
            SettingRowLayout.text(error, c);
            c.endGroup(false);
        } else {
            // This empty group gives the no-error case its own key, so showing or hiding the error
            // swaps one keyed group for the other.
            c.startReplaceGroup(-1602043382);
            c.endGroup(false);
        }
        c.endGroup(false);
    }
}
