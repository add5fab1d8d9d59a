/*
 * Draws three settings rows as restartable Compose groups: two choice rows built by enumRow and
 * one switch built by switchRow. Each helper opens a restart group, draws only when shouldExecute
 * allows it and otherwise skips to the group end. The ConfigSource comes from settings, which
 * reuses the composer's remembered value. After endRestartGroup, each helper registers a lambda
 * that calls the same helper again with the same arguments, so a later recomposition can redraw
 * just that row.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Rows of the appearance screen: theme, kiosk menu position and predictive back animation. Each
 * reads and writes its key through ConfigSource; a key that managed configuration supplies shows
 * locked.
 */
public final class AppearanceRows {
    private AppearanceRows() {
    }

    /** "appearance.theme": system, dark or light. */
    public static void theme(int changed, ComposeContext context) {
        // The current value comes from getTheme; the label switch maps DARK and LIGHT to their
        // strings and every other mode to the system label.
        enumRow(-1210612387, changed, context, 2131623984, "appearance.theme", ThemeMode.values(),
                config -> config.getTheme(), entry -> {
                    switch ((ThemeMode) entry) {
                        case DARK:
                            return R.string.theme_dark;
                        case LIGHT:
                            return R.string.theme_light;
                        default:
                            return R.string.theme_system;
                    }
                });
    }

    /** "appearance.menu_anchor": where the kiosk menu's tap target sits. */
    public static void menuAnchor(int changed, ComposeContext context) {
        // Any anchor without a case returns 0, which enumRow turns into the entry's name in words
        // instead of a string resource.
        enumRow(-1210612389, changed, context, 2131623986, "appearance.menu_anchor", AnchorPosition.values(),
                ConfigSource::getAnchor, entry -> {
                    switch ((AnchorPosition) entry) {
                        case TOP_LEFT:
                            return R.string.anchor_top_left;
                        case TOP_RIGHT:
                            return R.string.anchor_top_right;
                        case BOTTOM_LEFT:
                            return R.string.anchor_bottom_left;
                        case BOTTOM_RIGHT:
                            return R.string.anchor_bottom_right;
                        case TOP:
                            return R.string.anchor_top;
                        case BOTTOM:
                            return R.string.anchor_bottom;
                        default:
                            return 0;
                    }
                });
    }

    /** "appearance.predictive_back_animation": a switch (see BackButtonService). */
    public static void predictiveBack(int changed, ComposeContext context) {
        switchRow(-1210612390, changed, context, 2131623987, "appearance.predictive_back_animation");
    }

    private static void switchRow(int groupKey, int changed, ComposeContext context, int titleId, String key) {
        Composer composer = ((Composer) context).startRestartGroup(groupKey);
        // shouldExecute receives bit 0 of changed and whether any flag is set; when it returns
        // false the row is not redrawn and the group's previous content is kept.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ConfigSource config = settings(composer);
            // An unset key reads as false, so the switch starts off.
            boolean checked = config.readBoolean(key, false);
            // isRestricted locks the row when managed configuration supplies the key; the subtitle
            // is always empty.
            Helpers.switchSetting(ComposeUtils2.stringResource(titleId, composer), "", checked, key,
                    config.isRestricted(key), new CallbackConsumer() {
                        @Override
                        public Object invoke(Object value) {
                            // The new value is written as received, with no conversion, under the
                            // same key it was read from.
                            config.write(key, value);
                            return Unit.INSTANCE;
                        }
                    }, null, null, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls switchRow again with bit 0 set, so the repeated call is
            // marked forced.
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                switchRow(groupKey, Bits.updateChangedFlags(changed | 1), (ComposeContext) c, titleId, key);
                return Unit.INSTANCE;
            });
        }
    }

    private interface Reader {
        Object read(ConfigSource config);
    }

    private interface LabelId {
        int of(Object entry);
    }

    private static ConfigSource settings(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Object remembered = composer.rememberedValue();
        // ProtocolDefaults.DEFAULT marks an empty remembered slot; only then is
        // SharedUtils.rememberSettings asked for a ConfigSource, otherwise the value already
        // remembered is reused.
        if (remembered == ProtocolDefaults.DEFAULT) {
            remembered = SharedUtils.rememberSettings(context, composer);
        }
        return (ConfigSource) remembered;
    }

    /** A choice row over entries, stored by name; labelId gives each entry's label (0 or null: its name in words). */
    private static void enumRow(int groupKey, int changed, ComposeContext context, int titleId, String key, Object[] entries, Reader reader,
            LabelId labelId) {
        Composer composer = ((Composer) context).startRestartGroup(groupKey);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ConfigSource config = settings(composer);
            Context android = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Entries are stored by their enum name, so a renamed constant would write a different
            // string than older saves hold.
            CallbackConsumer onChange = new CallbackConsumer() {
                @Override
                public Object invoke(Object value) {
                    // The theme also goes live through StateSetter 16 (ThemeSettings.themeState).
                    if (key.equals("appearance.theme")) {
                        return new StateSetter(config, (byte) 16).invoke(value);
                    }
                    config.write(key, ((Enum<?>) value).name());
                    return Unit.INSTANCE;
                }
            };
            CallbackConsumer label = new CallbackConsumer() {
                @Override
                public Object invoke(Object entry) {
                    // A null labelId and a zero id both fall back to the entry's name in words;
                    // any other id is resolved through the Android context each time a label is
                    // built.
                    int id = labelId == null ? 0 : labelId.of(entry);
                    return id == 0 ? OptionLabelFormatter.words((Enum<?>) entry) : android.getString(id);
                }
            };
            // Arrays.asList wraps the entries array without copying it; the current value comes
            // from reader, and both callbacks go to the setting.
            SelectionSettings.enumSetting(ComposeUtils2.stringResource(titleId, composer), "", java.util.Arrays.asList(entries),
                    reader.read(config), key, config.isRestricted(key), null, null, null, onChange, label, composer, 24576, 448);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                // Re-entering with the same entries, reader and labelId keeps the row's inputs
                // identical between restarts; only the changed flags gain bit 0.
                enumRow(groupKey, Bits.updateChangedFlags(changed | 1), (ComposeContext) c, titleId, key, entries, reader, labelId);
                return Unit.INSTANCE;
            });
        }
    }
}
