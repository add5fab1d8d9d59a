package unnamed;

/** ToolbarActionButton's restart block, called with the composer and the changed flags. */
public final class ActionButtonRestart implements Function2 {
    private final ToolbarAction action;
    private final boolean enabled;
    private final Action0 onClick;
    private final int iconRes;
    private final UiModifier modifier;
    private final int changed;

    public ActionButtonRestart(ToolbarAction action, boolean enabled, Action0 onClick, int iconRes, UiModifier modifier, int changed) {
        this.action = action;
        this.enabled = enabled;
        this.onClick = onClick;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiHelpers.ToolbarActionButton(action, enabled, onClick, iconRes, modifier, (UiComposer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
