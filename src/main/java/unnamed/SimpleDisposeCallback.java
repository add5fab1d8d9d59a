/*
 * A DisposableEffectResult with an empty dispose, carrying a kind byte that this class stores but
 * does not read itself.
 */
package unnamed;

/** The onDispose of an effect whose work ends with its coroutine (kind 3): nothing is left to undo. */
public final class SimpleDisposeCallback implements DisposableEffectResult {
    public final byte kind;

    public SimpleDisposeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // the effect's coroutine is cancelled with the composition's scope
    }
}
