/*
 * Stores the arguments of one dropdown menu item call so it can be replayed through
 * IntentExtras.Companion.dropdownMenuItem with whatever composer the restart receives.
 */
package unnamed;

/** Restart block of a dropdown menu item. */
public final class DropdownMenuItemRestart implements Function2<Object, Object, Object> {
    private final Function2Alias text;
    private final ZeroArgFunction onClick;
    private final ModifierBase modifier;
    private final Function2Alias icon;
    private final boolean enabled;
    private final MenuItemColors colors;
    private final PaddingValuesAlias contentPadding;
    private final int changed;

    public DropdownMenuItemRestart(Function2Alias text, ZeroArgFunction onClick, ModifierBase modifier, Function2Alias icon, boolean enabled, MenuItemColors colors, PaddingValuesAlias contentPadding, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is ored into the saved changed flags so the replay executes, and
        // updateChangedFlags adjusts them; the argument order must stay aligned with
        // dropdownMenuItem's parameters.
        IntentExtras.Companion.dropdownMenuItem(text, onClick, modifier, icon, enabled, colors, contentPadding, (ComposerBase) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
