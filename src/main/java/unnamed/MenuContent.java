/*
 * A composable body that, unless the composer skips it, emits one text button per constant of the
 * current mode's enum. Each option gets its own replaceable group, keyed by its ordinal, and a
 * label chosen by that ordinal. Its click action writes that constant into the mode state and then
 * collapses the dropdown by setting expanded to false.
 */
package unnamed;

/**
 * The items of a mode picker's dropdown (kind 7): one item per constant of the mode's enum,
 * labelled hidden, shown or automatic by ordinal; picking one stores it in the mode state and
 * closes the menu.
 */
public final class MenuContent implements Function2 {
    public final ValueState mode;
    public final MutableValue expanded;
    public final byte kind;

    public MenuContent(ValueState mode, MutableValue expanded, byte kind) {
        this.mode = mode;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Gets the low bit of changed and whether the two low bits differ from 2; when
        // shouldExecute says no, the group is skipped and nothing is emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The options come from the current value's runtime class, so every constant of that enum
        // appears in declaration order; each is cast to DisplayMode for its ordinal.
        Object[] modes = mode.getValue().getClass().getEnumConstants();
        for (Object option : modes) {
            int ordinal = ((DisplayMode) option).ordinal();
            // The same labels the picker's field shows: hidden, shown, automatic.
            int labelRes = ordinal == 0 ? 2131624233 : ordinal == 1 ? 2131624232 : 2131624231;
            // The key is offset by the ordinal so each option keeps its own group across
            // recompositions: ordinal 2 gives 1066592511, and its button key 1066592514.
            composer.startReplaceGroup(1066592509 + ordinal);
            SettingRows.textButton(composer, 1066592512 + ordinal, StringResources.stringResource(labelRes, composer),
                    SettingRows.action(() -> {
                        // The chosen constant is stored first and the menu is closed second.
                        mode.setValue(option);
                        expanded.setValue(Boolean.FALSE);
                    }));
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
