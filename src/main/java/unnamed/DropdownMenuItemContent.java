/*
 * Builds a menu item's row: an optional icon slot, then a text slot, each wrapped in a
 * content-colour provider whose colour is chosen by enabled. The skip check runs first, so when it
 * refuses, neither slot is composed and the group is skipped whole.
 */
package unnamed;

/**
 * A dropdown menu item's row content: the leading icon (when there is one) in the icon colour,
 * then the text in the text colour, each the disabled colour when the item is disabled.
 */
public final class DropdownMenuItemContent implements Function2<Object, Object, Object> {
    private final Function2Alias icon;
    private final MenuItemColors colors;
    private final boolean enabled;
    private final Function2Alias text;

    public DropdownMenuItemContent(Function2Alias icon, MenuItemColors colors, boolean enabled, Function2Alias text) {
        this.icon = icon;
        this.colors = colors;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Passes the low bit and whether the low two bits differ from 2 to shouldExecute; for
        // example, changed 2 gives false for the second value.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A null icon leaves the icon slot out entirely, so the text is the only child.
        if (icon != null) {
            // Disabled items use the disabled variants from colors for both icon and text.
            long iconColor = enabled ? colors.leadingIconColor : colors.disabledLeadingIconColor;
            // The icon colour is boxed as a PackedColor and provided to the nested slot, which
            // calls the icon lambda with changed 0.
            ro4.d(ContentColorKt.a.a(new PackedColor(iconColor)), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                SettingRowLayout.container((Composer) c, -1425101466, ModifierRoot.INSTANCE, () -> icon.h(c, 0));
                return Unit.INSTANCE;
            }, (ComposerBase) composerArg, 48);
        }
        long textColor = enabled ? colors.textColor : colors.disabledTextColor;
        ro4.d(ContentColorKt.a.a(new PackedColor(textColor)), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            SettingRowLayout.container((Composer) c, -1425101467, ModifierRoot.INSTANCE, () -> text.h(c, 0));
            return Unit.INSTANCE;
        }, (ComposerBase) composerArg, 48);
        return Unit.INSTANCE;
    }
}
