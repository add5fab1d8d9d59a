/*
 * Builds a settings row that opens a single-choice dialog. enumSetting wraps everything in a group
 * keyed by key's hash and keeps an open flag from SettingRows.rememberFlag; clicking the row sets
 * the flag. While the flag is set, an alert dialog lists list(entries), each drawn through
 * showLabel. Each entry is marked selected when it equals current. Picking one calls onChange and
 * clears the flag; Cancel only clears it. item feeds a Kotlin callback into the same path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A settings row choosing one of entries: the row shows title and the current choice's label;
 * clicking it (unless restricted) opens a dialog with one selectable row per entry. Picking one
 * calls onChange with it and closes the dialog. label gives an entry's text: a one-argument
 * function (entry to text), a composable of (entry, composer, changed) that emits it, or, when
 * null, the entry itself.
 */
public class SelectionSettings {
    SelectionSettings() {
    }

    public static void enumSetting(String title, String summary, Object entries, Object current, String key, boolean restricted,
            Object modifier, Object leading, Object trailing, CallbackConsumer onChange, Object label, ComposeContext context,
            int changed, int defaults) {
        Composer composer = (Composer) context;
        // The outer group is keyed on key's hash, so rows with different keys get separate groups
        // and separate open flags.
        composer.startReplaceGroup(key.hashCode());
        MutableState open = SettingRows.rememberFlag(composer);
        // The row is clickable only when restricted is false, so a restricted row still shows its
        // value but cannot open the dialog.
        SettingRowLayout.container(composer, -1208263081,
                androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, !restricted, null,
                        SettingRows.action(() -> open.setValue(Boolean.TRUE)), 0), () -> {
            SettingRowLayout.text(title, composer);
            if (summary != null && !summary.isEmpty()) {
                SettingRowLayout.text(summary, composer);
            }
            showLabel(label, current, composer);
        });
        // Both branches open and close a group with its own key, so the dialog's content keeps a
        // stable place as it opens and closes.
        if (SettingRows.isOpen(open)) {
            composer.startReplaceGroup(-1208263082);
            Action close = SettingRows.action(() -> open.setValue(Boolean.FALSE));
            Object titleSlot = SettingRows.slot(() -> SettingRowLayout.text(title, composer));
            Object options = SettingRows.slot(() -> {
                for (Object entry : list(entries)) {
                    // Each option's group is keyed by the entry's hash, with 0 for null, so
                    // entries with equal hashes share a key.
                    composer.startReplaceGroup(entry == null ? 0 : entry.hashCode());
                    // Objects.equals treats two nulls as equal, so a null current marks a null
                    // entry as selected.
                    boolean selected = java.util.Objects.equals(entry, current);
                    // Each option publishes its selected state under SELECTED through a semantics
                    // block, so accessibility can report the current choice.
                    ModifierBase option = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.RADIO_BUTTON,
                            SettingRows.action(() -> {
                                onChange.invoke(entry);
                                open.setValue(Boolean.FALSE);
                            }), 0).then(SemanticsModifierKt.a(ModifierRoot.INSTANCE, false, SettingRows.consumer(receiver ->
                                    ((PropertyReceiver) receiver).set(SemanticsProps.SELECTED, selected))));
                    SettingRowLayout.container(composer, -1208263083, option, () -> showLabel(label, entry, composer));
                    composer.endGroup(false);
                }
            });
            Object dismissButton = SettingRows.slot(() -> SettingRows.textButton(composer, -1208263084,
                    ComposeUtils2.stringResource(android.R.string.cancel, composer), close));
            ComposeUtils.alertDialog(close, null, null, dismissButton, null, titleSlot, options, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1208263085);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    @SuppressWarnings("unchecked")
    static void showLabel(Object label, Object entry, Composer composer) {
        // Function3 is tested before Function1 so a composable label draws itself. A plain
        // function's result and a null label both go through String.valueOf, so a null entry shows
        // "null".
        if (label instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) label).invoke(entry, composer, 0);
        } else if (label instanceof kotlin.jvm.functions.Function1) {
            SettingRowLayout.text(String.valueOf(((kotlin.jvm.functions.Function1<Object, Object>) label).invoke(entry)), composer);
        } else {
            SettingRowLayout.text(String.valueOf(entry), composer);
        }
    }

    /**
     * Turns entries into a list. Arrays are wrapped by Arrays.asList, iterables are copied, and
     * enum classes give their constants in declaration order. Anything else, null included, gives
     * an empty list, so the dialog then shows no options.
     */
    static List<Object> list(Object entries) {
        if (entries instanceof Object[] array) {
            return Arrays.asList(array);
        }
        List<Object> all = new ArrayList<>();
        if (entries instanceof Iterable<?> iterable) {
            iterable.forEach(all::add);
        } else if (entries instanceof Class<?> type && type.isEnum()) {
            all.addAll(Arrays.asList(type.getEnumConstants()));
        }
        return all;
    }

    /** enumSetting under the name ErrorHandler's rows use, with a Kotlin change callback. */
    public static void item(String title, String summary, Object entries, Object current, String key, boolean restricted,
            Object modifier, Object leading, Object trailing, kotlin.jvm.functions.Function1<?, ?> onChange, Object label,
            UiComposer composer, int changed, int defaults) {
        enumSetting(title, summary, entries, current, key, restricted, modifier, leading, trailing,
                KotlinLambdas.consumer(onChange), label, composer, changed, defaults);
    }
}
