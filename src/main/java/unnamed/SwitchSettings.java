/*
 * Maps the switch row's callers onto Helpers.switchSetting. settingSwitch adapts the callback and
 * the composer type, and item reaches the same row through settingSwitch.
 */
package unnamed;

/** The switch settings row under the name the Kotlin screens use; see Helpers.switchSetting. */
public final class SwitchSettings {
    private SwitchSettings() {
    }

    public static void settingSwitch(String title, String summary, boolean checked, String key, boolean restricted,
            kotlin.jvm.functions.Function1<? super Boolean, ?> onChange, Object modifier, Object trailing,
            UiComposer composer, int changed, int defaults) {
        // onChange is wrapped by KotlinLambdas.consumer into the callback type that Helpers
        // expects. The composer is cast to Composer, so it must be one.
        Helpers.switchSetting(title, summary, checked, key, restricted, KotlinLambdas.consumer(onChange), modifier,
                trailing, (Composer) composer, changed, defaults);
    }

    /** settingSwitch under the name ErrorHandler's rows use. */
    public static void item(String title, String summary, boolean checked, String key, boolean restricted,
            kotlin.jvm.functions.Function1<?, ?> onChange, Object modifier, Object trailing,
            UiComposer composer, int changed, int defaults) {
        // The unchecked cast passes onChange on as it is, so a function that cannot take a Boolean
        // fails only when the switch calls it.
        settingSwitch(title, summary, checked, key, restricted,
                (kotlin.jvm.functions.Function1<? super Boolean, ?>) onChange, modifier, trailing, composer, changed, defaults);
    }
}
