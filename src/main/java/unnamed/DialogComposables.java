package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The alert dialog under the name the Kotlin screens use (see ComposeUtils.alertDialog), and the will-retain row. */
public final class DialogComposables {
    private DialogComposables() {
    }

    public static void alertDialog(kotlin.jvm.functions.Function0<?> onDismiss, Object confirmButton, Object modifier,
            Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconColor,
            long titleColor, long textColor, Object properties, UiComposer composer, int changed, int changed1,
            int defaults) {
        ComposeUtils.alertDialog(KotlinLambdas.action(onDismiss), confirmButton, modifier, dismissButton, icon, title,
                text, containerColor, iconColor, titleColor, textColor, properties, composer, changed, changed1, defaults);
    }

    /** "mqtt.will.retain": whether the broker retains the will message. */
    public static void willRetainPreference(int changed, UiComposer composer) {
        composer.startRestartGroup(-1960416127);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object remembered = composer.rememberedValue();
            ConfigSource config = (ConfigSource) (remembered == ComposerDefaults.EMPTY
                    ? ComposeSupport.rememberConfig(context, composer) : remembered);
            String title = ResourceUtils.stringResource(R.string.mqtt_will_retain, composer);
            String summary = ResourceUtils.stringResource(R.string.mqtt_will_retain_desc, composer);
            CallbackConsumer onChange = new CallbackConsumer() {
                @Override
                public Object invoke(Object value) {
                    config.write("mqtt.will.retain", value);
                    return Unit.INSTANCE;
                }
            };
            Helpers.switchSetting(title, summary, config.willRetain(), "mqtt.will.retain",
                    config.isRestricted("mqtt.will.retain"), onChange, null, null, (Composer) composer, 3072, 192);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public Object invoke(Object c, Object ignored) {
                    willRetainPreference(changed | 1, (UiComposer) c);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
