/*
 * Undoes an observer registration: dispose removes the stored observer from the owner's observers.
 * kind is stored, but dispose never reads it.
 */
package unnamed;

/** Kind 9 (SwitchAction tag 1): on dispose, takes the observer off the owner's observers. */
public final class TaggedDisposable implements DisposableEffectResult {
    public final Disposable2 owner;
    public final Node observer;
    public final byte kind;

    public TaggedDisposable(Disposable2 owner, Node observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        owner.observers().remove(observer);
    }
}
