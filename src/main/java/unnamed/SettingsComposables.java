/*
 * Composes one row by handing its changed flags and composer to MqttWillRows.textRow, together
 * with a fixed group key and the TOPIC field.
 */
package unnamed;

/** Settings rows under the name NavigationHelper's will screen gives them. */
public final class SettingsComposables {
    private SettingsComposables() {
    }

    /** The will message's topic. */
    public static void willTopicPreference(int changed, UiComposer composer) {
        MqttWillRows.textRow(-1960416128, MqttWillRows.TOPIC, changed, composer);
    }
}
