/*
 * Builds a SavedStateController for the owner and a ContextRegistry over it, then forwards attach,
 * restore and save to that registry. All three calls pass straight through and add no checks or
 * state of their own.
 */
package unnamed;

import android.os.Bundle;

/**
 * Stand-in for AndroidX SavedStateRegistryController: the saved-state registry of one owner
 * (ContextRegistry over a SavedStateController) with the calls that attach, restore and save it.
 */
public final class SavedStateProvider {
    public final SavedStateController impl;
    public final ContextRegistry registry;

    public SavedStateProvider(StateRegistryOwner owner) {
        // The attach step (ReceiverRegistration kind 27) hooks the recreator to the owner's lifecycle.
        this.impl = new SavedStateController(owner, new ReceiverRegistration(owner, (byte) 27));
        // The registry is built over impl, so both public fields reach the same controller.
        this.registry = new ContextRegistry(impl, (byte) 7);
    }

    public final void performAttach() {
        registry.performAttach();
    }

    public final void performRestore(Bundle savedState) {
        registry.performRestore(savedState);
    }

    public final void performSave(Bundle outState) {
        // Forwards to saveState, which writes into the Bundle the caller passes in.
        registry.saveState(outState);
    }
}
