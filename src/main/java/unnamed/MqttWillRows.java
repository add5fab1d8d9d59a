/*
 * Renders four MQTT will settings as composable rows backed by one ConfigSource. Each row function
 * opens a restart group keyed by its group argument and either draws the row or skips its
 * contents. On closing the group it registers a block that calls the same function again, so the
 * composer can redraw that row alone. Text rows store the entered value as a string, and seconds
 * rows store it as given. Both kinds read the stored value back on each pass and take the locked
 * state from the source.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The MQTT will-message rows that have no row of their own elsewhere: the will topic and payload
 * (text) and its delay and expiry intervals (seconds, 0 to 2^32-1 as MQTT 5 allows, capped to
 * int). Each row reads and writes its key in the user settings and shows locked when managed
 * configuration sets it. A row's title is its key's restriction title.
 */
final class MqttWillRows {
    /**
     * These four keys are both the labels titleRes switches on and the keys each row reads and
     * writes in the config.
     */
    static final String TOPIC = "mqtt.will.topic";
    static final String PAYLOAD = "mqtt.will.payload";
    static final String DELAY = "mqtt.will.delay_interval";
    static final String EXPIRY = "mqtt.will.message_expiry_interval";

    private MqttWillRows() {
    }

    /** The restriction title string of a will key. */
    private static int titleRes(String key) {
        switch (key) {
            case TOPIC:
                return R.string.restriction_mqtt_will_topic;
            case PAYLOAD:
                return R.string.restriction_mqtt_will_payload;
            case DELAY:
                return R.string.restriction_mqtt_will_delay_interval;
            default:
                // Any key other than the first three falls through to here, so an unknown key gets
                // the expiry title.
                return R.string.restriction_mqtt_will_message_expiry_interval;
        }
    }

    private static ConfigSource config(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // A slot still holding ComposerDefaults.EMPTY means nothing is remembered yet, so the
        // source comes from ComposeSupport.rememberConfig; otherwise the slot's value is used as
        // the source.
        Object remembered = composer.rememberedValue();
        return (ConfigSource) (remembered == ComposerDefaults.EMPTY
                ? ComposeSupport.rememberConfig(context, composer) : remembered);
    }

    /** A text row for key; group is the row's restart-group key. */
    static void textRow(int group, String key, int changed, UiComposer uiComposer) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(group);
        // The low bit of changed, and whether changed is nonzero, decide between drawing the row
        // and skipping its contents.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ConfigSource config = config(composer);
            CallbackConsumer onChange = new CallbackConsumer() {
                @Override
                public Object invoke(Object value) {
                    // Each edit is written back as String.valueOf(value), so this key always
                    // receives text.
                    config.write(key, String.valueOf(value));
                    return Unit.INSTANCE;
                }
            };
            String title = UiKit.stringResource(titleRes(key), composer);
            TextSettings.textSetting(title, config.readString(key, ""), title, config.readString(key, ""), false, null, key,
                    config.isRestricted(key), null, null, null, onChange, null, false, null, null, null, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When no scope comes back there is nothing to attach a restart block to.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public Object invoke(Object c, Object ignored) {
                    // Reruns pass changed with its low bit set, so shouldExecute gets a nonzero
                    // first argument when the composer restarts this row.
                    textRow(group, key, changed | 1, (UiComposer) c);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /** A number row (seconds, at least 0) for key. */
    static void secondsRow(int group, String key, int changed, UiComposer uiComposer) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(group);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ConfigSource config = config(composer);
            CallbackConsumer onChange = new CallbackConsumer() {
                @Override
                public Object invoke(Object value) {
                    // Unlike the text row, the edited value is written as received, without
                    // turning it into a string.
                    config.write(key, value);
                    return Unit.INSTANCE;
                }
            };
            String title = UiKit.stringResource(titleRes(key), composer);
            // An unset key reads as 0, both for the shown text and for the number.
            t31.i(title, String.valueOf(config.readInt(key, 0)), title, config.readInt(key, 0), key, config.isRestricted(key),
                    0, Integer.MAX_VALUE, null, onChange, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public Object invoke(Object c, Object ignored) {
                    secondsRow(group, key, changed | 1, (UiComposer) c);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
