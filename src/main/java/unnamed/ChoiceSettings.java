/*
 * Only renames a row builder: choiceSetting passes all fourteen arguments unchanged, in the same
 * order, to enumSetting.
 */
package unnamed;

/** The choice settings row under the name the MQTT screens use (see SelectionSettings.enumSetting). */
public final class ChoiceSettings extends SelectionSettings {
    /**
     * The private constructor leaves the static method as the only entry point.
     */
    private ChoiceSettings() {
    }

    public static void choiceSetting(String title, String summary, Object entries, Object current, String key, boolean restricted,
            Object modifier, Object leading, Object trailing, CallbackConsumer onChange, Object label, ComposeContext composer,
            int changed, int defaults) {
        enumSetting(title, summary, entries, current, key, restricted, modifier, leading, trailing, onChange, label, composer, changed, defaults);
    }
}
