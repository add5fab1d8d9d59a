/*
 * Renders the confirm button of the UnifiedPush unregister dialog as a composable lambda. invoke
 * either skips when Compose reports nothing changed, or emits a text button. The button's click
 * action clears the stored endpoint, the endpoint state and the dialog's visibility. The store and
 * both states are captured at construction and shared with the section that shows the dialog.
 */
package unnamed;

/**
 * A dialog's confirm button (called with the composer and the changed bits), by kind. Kind 21
 * unregisters from UnifiedPush: the endpoint rows are removed from the connector's store, the
 * section's endpoint state is cleared and the dialog closes.
 */
public final class ConfirmContent implements Function2 {
    public final SystemSettingsStore settingsStore;
    public final MutableState endpointState;
    public final MutableState visible;
    public final byte kind;

    public ConfirmContent(SystemSettingsStore settingsStore, MutableState endpointState, MutableState visible, byte kind) {
        this.settingsStore = settingsStore;
        this.endpointState = endpointState;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When the changed bits show no input changed and the composer allows skipping, the group
        // is skipped and no button is emitted this pass.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Action confirm = new Action() {
            @Override
            public Object invoke() {
                // The store is cleared first, then the UI state, then the dialog hides, so it
                // closes only after the endpoint is gone from both.
                settingsStore.clearEndpoint();
                endpointState.setValue(null);
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        };
        TextButtons.TextButtonItem(confirm, null, false, null, null, null, ActionBarKt.buttonContent, composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
