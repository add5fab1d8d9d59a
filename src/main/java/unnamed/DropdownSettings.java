/*
 * Composes a settings row with a remembered expanded flag and, when that flag is set, the option
 * list below the row. The whole call sits in a replace group keyed by key's hash, and the flag is
 * remembered once inside it and reused on recomposition. Clicking the row toggles the flag, while
 * restricted both disables that click and hides the list.
 */
package unnamed;

import java.util.List;

/**
 * A settings row that picks one of a list of options: title, summary and the current option's
 * label. Clicking the row (unless restricted) opens the list; clicking an option calls onSelect
 * with it and closes the list.
 */
public final class DropdownSettings {
    private DropdownSettings() {
    }

    public static void dropdown(String title, String summary, List<?> options, Object selected, String key,
            boolean restricted, Object modifier, Object leading, Object trailing,
            kotlin.jvm.functions.Function1<?, ?> onSelect, kotlin.jvm.functions.Function1<?, ?> label,
            UiComposer uiComposer, int changed, int defaults) {
        Composer composer = (Composer) uiComposer;
        CallbackConsumer select = KotlinLambdas.consumer(onSelect);
        CallbackConsumer labelOf = KotlinLambdas.consumer(label);
        // key must not be null, since hashCode is called on it; two rows with equal keys get the
        // same group key.
        composer.startReplaceGroup(key.hashCode());
        Object remembered = composer.rememberedValue();
        // The first composition finds the EMPTY marker and stores a new false state; later passes
        // get that same state back.
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = Bits.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState expanded = (MutableState) remembered;
        Object current = currentOption(options, selected);
        // A modifier of any other type, including null, falls back to the root modifier.
        ModifierBase base = modifier instanceof ModifierBase ? (ModifierBase) modifier : ModifierRoot.INSTANCE;
        Action open = new Action() {
            @Override
            public Object invoke() {
                // Toggles instead of setting, so a second click on the row closes an open list.
                expanded.setValue(!((Boolean) expanded.getValue()));
                return Unit.INSTANCE;
            }
        };
        ModifierBase row = androidx.compose.foundation.a.e(base, !restricted, ModifierLocal.DROPDOWN_LIST, open, 0);
        SettingRowLayout.container(composer, -1337421001, row, () -> {
            SettingRowLayout.text(title, composer);
            if (summary != null) {
                SettingRowLayout.text(summary, composer);
            }
            if (leading instanceof Function2) {
                ((Function2) leading).invoke(composer, 0);
            }
            // A null current option shows an empty label and never calls label.
            SettingRowLayout.text(current == null ? "" : String.valueOf(labelOf.invoke(current)), composer);
            if (trailing instanceof Function2) {
                ((Function2) trailing).invoke(composer, 0);
            }
        });
        if ((Boolean) expanded.getValue() && !restricted) {
            composer.startReplaceGroup(-1337421002);
            for (Object option : options) {
                composer.startReplaceGroup(option == null ? 0 : option.hashCode());
                Action pick = new Action() {
                    @Override
                    public Object invoke() {
                        // The list is closed before select runs, so onSelect sees it already
                        // closed.
                        expanded.setValue(Boolean.FALSE);
                        select.invoke(option);
                        return Unit.INSTANCE;
                    }
                };
                ModifierBase item = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.RADIO_BUTTON, pick, 0);
                SettingRowLayout.container(composer, -1337421003, item,
                        () -> SettingRowLayout.text(String.valueOf(labelOf.invoke(option)), composer));
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /** The option equal to selected; a boolean setting shown as two modes matches the mode for its value. */
    private static Object currentOption(List<?> options, Object selected) {
        for (Object option : options) {
            if (option != null && option.equals(selected)) {
                return option;
            }
            if (option instanceof RefreshOnNetworkMode mode && selected instanceof Boolean on && mode.enabled == on) {
                return option;
            }
        }
        return selected;
    }
}
