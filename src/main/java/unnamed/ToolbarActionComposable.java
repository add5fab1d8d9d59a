/*
 * Composes one of two toolbar list items selected by kind: 0 gives the HOME entry, and any other
 * value gives the REFRESH entry. Both read a flag from the homeLabel state, remember a
 * ToolbarClickAction in the composer, and pass it with the icon to UiHelpers.ListItemWithIcon. The
 * click action is rebuilt only when scope, dispatcher or navigator change, or when nothing is
 * remembered yet.
 */
package unnamed;

public final class ToolbarActionComposable implements Function2 {
    /**
     * Only 0 is tested; every other byte takes the default branch.
     */
    public final byte kind;
    public final CallbackConsumer scope;
    public final SystemSettingsStore dispatcher;
    public final ConfigSource navigator;
    public final ObservableState homeLabel;
    public final ObservableState refreshLabel;
    public final ObservableState tooltip;

    public ToolbarActionComposable(CallbackConsumer scope, SystemSettingsStore dispatcher, ConfigSource navigator, ObservableState homeLabel, ObservableState refreshLabel, ObservableState tooltip, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        this.homeLabel = homeLabel;
        this.refreshLabel = refreshLabel;
        this.tooltip = tooltip;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        Object empty = ProtocolDefaults.DEFAULT;
        ObservableState homeLabel = this.homeLabel;
        switch (this.kind) {
            case 0: {
                UiComposer composer2 = (UiComposer) object;
                int changed = (Integer) object2;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // In both branches, the flag passed to the item comes from homeLabel and is
                    // read before the remembered action is checked.
                    boolean bl = UiHelpers.readFlag(homeLabel);
                    CallbackConsumer scope = this.scope;
                    // scope is checked with changed and the other two values with changedInstance;
                    // using | keeps all three checks running even after one reports a change.
                    boolean bl3 = composer2.changed(scope);
                    SystemSettingsStore dispatcher = this.dispatcher;
                    boolean bl4 = bl3 | composer2.changedInstance(dispatcher);
                    ConfigSource navigator = this.navigator;
                    boolean bl5 = bl4 | composer2.changedInstance(navigator);
                    Object remembered = composer2.rememberedValue();
                    if (bl5 || remembered == empty) {
                        // The HOME item gets a click action of kind 1, while the default branch
                        // uses kind 0. refreshLabel and tooltip are passed in but not
                        // change-checked, so a new value in either alone keeps the old action.
                        ToolbarClickAction action = new ToolbarClickAction(scope, dispatcher, navigator, this.refreshLabel, this.tooltip, (byte) 1);
                        composer2.updateRememberedValue(action);
                        remembered = action;
                    }
                    UiHelpers.ListItemWithIcon(ToolbarIcon.HOME, bl, (Action) remembered, 2131230812, null, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Same steps as case 0, differing only in the icon, the int passed after the action,
            // and the action kind.
            default: {
                UiComposer composer3 = (UiComposer) object;
                int changed = (Integer) object2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean bl = UiHelpers.readFlag(homeLabel);
                    CallbackConsumer scope = this.scope;
                    boolean bl1 = composer3.changed(scope);
                    SystemSettingsStore dispatcher = this.dispatcher;
                    boolean bl2 = bl1 | composer3.changedInstance(dispatcher);
                    ConfigSource navigator = this.navigator;
                    boolean bl3 = bl2 | composer3.changedInstance(navigator);
                    Object remembered = composer3.rememberedValue();
                    if (bl3 || remembered == empty) {
                        ToolbarClickAction action = new ToolbarClickAction(scope, dispatcher, navigator, this.refreshLabel, this.tooltip, (byte) 0);
                        composer3.updateRememberedValue(action);
                        remembered = action;
                    }
                    UiHelpers.ListItemWithIcon(ToolbarIcon.REFRESH, bl, (Action) remembered, 2131230816, null, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
