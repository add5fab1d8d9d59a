/*
 * Removes a lifecycle observer on dispose. The lifecycle is fetched through owner.h() when dispose
 * runs rather than captured earlier, and any kind other than 0 does nothing.
 */
package unnamed;

/**
 * What a lifecycle-observing DisposableEffect returns: kind 0 removes the observer from the owner's
 * lifecycle when the effect leaves.
 */
public final class DisposableResult implements DisposableEffectResult {
    public final LifecycleOwnerAlias owner;
    public final Node observer;
    public final byte kind;

    public DisposableResult(LifecycleOwnerAlias owner, Node observer, byte kind) {
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 0) {
            owner.h().removeObserver(observer);
        }
    }
}
