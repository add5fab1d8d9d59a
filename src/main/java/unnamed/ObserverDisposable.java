/*
 * A disposable that removes one lifecycle observer from its owner's lifecycle when it is disposed.
 */
package unnamed;

/** Kind 1: on dispose, removes the observer from the owner's lifecycle. */
public final class ObserverDisposable implements DisposableEffectResult {
    public final LifecycleHost owner;
    public final Node observer;
    public final byte kind;

    public ObserverDisposable(LifecycleHost owner, Node observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // The lifecycle is looked up at dispose time, not at construction, so the owner's current
        // lifecycle is the one used.
        owner.getLifecycle().removeObserver(observer);
    }
}
