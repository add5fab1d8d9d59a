package unnamed;

/** Restart block of a dropdown menu item. */
public final class j60 implements Function2<Object, Object, Object> {
    private final id1 text;
    private final sc1 onClick;
    private final oe2 modifier;
    private final id1 icon;
    private final boolean enabled;
    private final tc2 colors;
    private final PaddingValuesAlias contentPadding;
    private final int changed;

    public j60(id1 text, sc1 onClick, oe2 modifier, id1 icon, boolean enabled, tc2 colors, PaddingValuesAlias contentPadding, int changed) {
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
        IntentExtras.Companion.dropdownMenuItem(text, onClick, modifier, icon, enabled, colors, contentPadding, (ComposerBase) composer,
                Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
