/*
 * Listens to a lifecycle and acts once, on the first ON_START it sees. It removes itself from the
 * lifecycle before it calls registerRecreator, so a later start cannot register a second time.
 * Every other event passes through with no effect.
 */
package unnamed;

/**
 * Waits for its lifecycle to start (kind 1), then stops observing and asks the saved-state
 * registry to rebuild the saved-state handles after the owner is recreated.
 */
public final class RecreationObserver implements Node {
    private final LifecycleHandle lifecycle;
    private final ContextRegistry registry;
    private final byte kind;

    public RecreationObserver(LifecycleHandle lifecycle, ContextRegistry registry, byte kind) {
        this.lifecycle = lifecycle;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(Disposable2 source, Update event) {
        if (event == Update.ON_START) {
            lifecycle.removeObserver(this);
            registry.registerRecreator();
        }
    }
}
