/*
 * Forwards the will delay row to MqttWillRows.secondsRow with a fixed group key and the DELAY
 * entry, passing the caller's changed bits and composer through.
 */
package unnamed;

/** Settings rows under the name NavigationHelper's will screen gives them. */
public final class PreferenceComposables {
    private PreferenceComposables() {
    }

    /** The will delay interval in seconds. */
    public static void willDelayPreference(int changed, UiComposer composer) {
        MqttWillRows.secondsRow(-1960416126, MqttWillRows.DELAY, changed, composer);
    }
}
