package unnamed;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * An alert dialog and the will-retain settings row. The dialog is composed in place (the renderer
 * draws no window): its icon, title and text slots, then the dismiss and confirm buttons; the
 * slots are composable lambdas (Function2 of composer and changed) and may be null.
 */
public final class DialogComposables {
    private DialogComposables() {
    }

    public static void alertDialog(kotlin.jvm.functions.Function0<?> onDismiss, Object confirmButton, Object modifier,
            Object dismissButton, Object icon, Object title, Object text, long containerColor, long iconColor,
            long titleColor, long textColor, Object properties, UiComposer uiComposer, int changed, int changed1,
            int defaults) {
        Composer composer = (Composer) uiComposer;
        oe2 base = modifier instanceof oe2 ? (oe2) modifier : ModifierRoot.INSTANCE;
        SettingRowLayout.container(composer, -1081224810, base, () -> {
            slot(icon, composer);
            slot(title, composer);
            slot(text, composer);
            SettingRowLayout.container(composer, -1081224811, null, () -> {
                slot(dismissButton, composer);
                slot(confirmButton, composer);
            });
        });
    }

    private static void slot(Object content, Composer composer) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            @SuppressWarnings("unchecked")
            kotlin.jvm.functions.Function2<Object, Object, ?> block = (kotlin.jvm.functions.Function2<Object, Object, ?>) content;
            block.invoke(composer, 0);
        }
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
