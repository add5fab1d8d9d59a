/*
 * A settings item with an on/off value. The base class receives an InvertedFlagAction built from
 * the callback and the initial value, and configureItem publishes the current value as a toggle
 * state.
 */
package unnamed;

public final class OnOffSettingsItem extends SettingsItemBase {
    public boolean enabled;
    public final SettingStateHolder stateHolder;
    public CallbackConsumer callback;

    public OnOffSettingsItem(boolean enabled, Interpolator dimensionsCompose, boolean colorCompose, ModifierLocal modifierLocal, CallbackConsumer callbackConsumer) {
        super(dimensionsCompose, null, false, colorCompose, null, modifierLocal, new InvertedFlagAction(callbackConsumer, enabled, (byte) 1));
        this.enabled = enabled;
        this.callback = callbackConsumer;
        this.stateHolder = new SettingStateHolder(this, (byte) 12);
    }

    @Override
    public final void configureItem(ChannelHandler channelHandler) {
        ToggleState toggleState;
        boolean active = this.enabled;
        if (active) {
            toggleState = ToggleState.On;
        } else {
            toggleState = ToggleState.Off;
        }
        ShaderKey key = ShaderSpecSet.enabledKey;
        ShaderSpec spec = ShaderSpecs.specs[24];
        channelHandler.set(key, toggleState);
    }
}
