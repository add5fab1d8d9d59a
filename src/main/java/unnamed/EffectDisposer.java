/*
 * Runs one onDispose per kind by casting its two untyped captures to the types that kind expects.
 * A pair that does not match the kind fails with ClassCastException when it is disposed.
 */
package unnamed;

/**
 * A DisposableEffect's onDispose; kind picks what it undoes with its two captured values:
 * 4 detaches a helper, 6 drops a secure-flag policy, 7 unregisters a restorable value,
 * 8 clears a fetch state still holding its key, 10 removes a lifecycle observer.
 */
public final class EffectDisposer implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public EffectDisposer(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4:
                ((ShareSource) first).detach((ShareHelper) second);
                break;
            case 6: {
                PolicyRegistry registry = (PolicyRegistry) first;
                registry.policies.remove((FlagPolicy) second);
                // The active state is recomputed after the removal, so it turns false only when
                // the last policy is gone.
                registry.activeState.setValue(Boolean.valueOf(!registry.policies.isEmpty()));
                break;
            }
            case 7:
                ((RestorableRegistry) first).unregister(second);
                break;
            case 8: {
                FetchStateHolder state = (FetchStateHolder) first;
                // Clears the state only while it still holds this effect's value; a value stored
                // later by another effect is kept.
                if (java.util.Objects.equals(state.getValue(), second)) {
                    state.setValue(null);
                }
                break;
            }
            // Kind 10 and every kind not listed land here, so they are all treated as removing a
            // lifecycle observer.
            default:
                ((Disposable2) first).lifecycle().removeObserver((StateObserver) second);
                break;
        }
    }
}
