/*
 * Forwarding facade over the dialog code. alertDialog turns the Kotlin onDismiss function into an
 * Action and passes every other argument unchanged to ComposeUtils.alertDialog.
 * willRetainPreference forwards to the Kotlin row.
 */
package unnamed;

/** The alert dialog under the name the Kotlin screens use (see ComposeUtils.alertDialog), and the will-retain row. */
public final class DialogComposables {
    private DialogComposables() {
    }

    public static void alertDialog(kotlin.jvm.functions.Function0<?> onDismiss, Object confirmButton, Object modifier,
            Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconColor,
            long titleColor, long textColor, Object properties, UiComposer composer, int changed, int changed1,
            int defaults) {
        // changed, changed1 and defaults pass through untouched, so their bits keep the meaning
        // ComposeUtils.alertDialog gives them.
        ComposeUtils.alertDialog(KotlinLambdas.action(onDismiss), confirmButton, modifier, dismissButton, icon, title,
                text, containerColor, iconColor, titleColor, textColor, properties, composer, changed, changed1, defaults);
    }

    /** The will screen's retain row (see ComposeUtils.kt's MqttWillRetainSetting). */
    public static void willRetainPreference(int changed, UiComposer composer) {
        ComposeUtilsKt.MqttWillRetainSetting(changed, composer);
    }
}
