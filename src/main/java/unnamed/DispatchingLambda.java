/*
 * Two-argument function that calls one of three composable functions again with captured
 * arguments, the byte tag choosing which one. The generic slots arg0 to arg3 are cast back inside
 * the chosen branch, so the values stored must match that branch's types. invoke takes its first
 * argument as the Composer and ignores the second. The first constructor always uses tag 0, while
 * the second lets the caller set any tag.
 */
package unnamed;

public final class DispatchingLambda implements Function2 {
    public final ComposeModifier scope;
    public final boolean flag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int index;
    public final byte tag;

    public DispatchingLambda(boolean flag, SettingsModel model, ComposeModifier scope, SettingsState state, SettingsAction firstAction, SettingsAction secondAction, int index) {
        this.tag = (byte)0;
        this.flag = flag;
        this.arg0 = model;
        this.scope = scope;
        this.arg1 = state;
        this.arg2 = firstAction;
        this.arg3 = secondAction;
        this.index = index;
    }

    public DispatchingLambda(ComposeModifier scope, Object arg0, boolean flag, Object arg1, Object arg2, Function2 arg3, int index, byte tag) {
        this.tag = tag;
        this.scope = scope;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // Tag 0 calls the settings item and tag 1 the action item. Every other tag value falls
        // through to the percent item.
        switch(tag) {
            case 0: {
                SettingsModel model = (SettingsModel)arg0;
                SettingsState state = (SettingsState)arg1;
                SettingsAction firstAction = (SettingsAction)arg2;
                SettingsAction secondAction = (SettingsAction)arg3;
                Composer composer = (Composer)first;
                // Every branch sets the lowest bit of the captured index before passing it through
                // Bits.updateChangedFlags; for example, 4 becomes 5.
                int changedFlags = Bits.updateChangedFlags(index | 1);
                Helpers.settingsItem(this.flag, model, this.scope, state, firstAction, secondAction, composer, changedFlags);
                return unit;
            }
            case 1: {
                Action action = (Action)arg0;
                ScopeHolder holder = (ScopeHolder)arg1;
                Callback callback = (Callback)arg2;
                Function2 content = (Function2)arg3;
                Composer composer = (Composer)first;
                int changedFlags = Bits.updateChangedFlags(index | 1);
                ffx_ui_resources.actionItem(this.scope, action, this.flag, holder, callback, content, composer, changedFlags);
                return unit;
            }
            default: {
                PercentState state = (PercentState)arg0;
                Interpolator interpolator = (Interpolator)arg1;
                ComposableLambda startContent = (ComposableLambda)arg2;
                ComposableLambda endContent = (ComposableLambda)arg3;
                Composer composer = (Composer)first;
                int changedFlags = Bits.updateChangedFlags(index | 1);
                PercentLayout.percentItem(this.scope, state, this.flag, interpolator, startContent, endContent, composer, changedFlags);
                return unit;
            }
        }
    }
}
