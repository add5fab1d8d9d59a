/*
 * One class serves as both lifecycle observer and completion callback, and the constructor decides
 * which fields are set. The target form leaves the three states null, and the three-state form
 * leaves target null. onStateChanged acts only for kind 2 and invoke only for kind 11, so kind 2
 * needs the target form and kind 11 the three-state form, or a NullPointerException follows.
 */
package unnamed;

/**
 * Observers and completion callbacks, picked by kind:
 * 2 - the saved-state registry's lifecycle observer: saving is allowed from ON_START until ON_STOP;
 * 11 - completes a delegated text-setting save: on success the typed text becomes the saved value
 *      and editing ends, on failure the field stays in editing.
 * Other kinds (1 over a Context) are registered as lifecycle observers whose events carry no work
 * for them here.
 */
public final class StateObserver implements Node, CallbackConsumer {
    public final byte kind;
    public final Object target;
    public final MutableStateAlias inputState;
    public final MutableStateAlias savedState;
    public final MutableStateAlias editingState;

    public StateObserver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.inputState = null;
        this.savedState = null;
        this.editingState = null;
    }

    public StateObserver(MutableStateAlias inputState, MutableStateAlias savedState, MutableStateAlias editingState, byte kind) {
        this.kind = kind;
        this.target = null;
        this.inputState = inputState;
        this.savedState = savedState;
        this.editingState = editingState;
    }

    @Override
    public void onStateChanged(Disposable2 source, Update event) {
        if (kind == 2) {
            SavedStateController controller = (SavedStateController) target;
            // Only ON_START and ON_STOP change the flag; every other event leaves it as it is.
            if (event == Update.ON_START) {
                controller.setSavingAllowed(true);
            } else if (event == Update.ON_STOP) {
                controller.setSavingAllowed(false);
            }
        }
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 11) {
            // The save handler answers whether the value was accepted.
            if (!Boolean.FALSE.equals(result)) {
                // The saved value is written before editing ends, so by the time editing is false
                // the saved state already holds the typed text.
                savedState.setValue(inputState.getValue());
                editingState.setValue(Boolean.FALSE);
            }
        }
        // Returns Unit for every kind and result.
        return Unit.INSTANCE;
    }
}
