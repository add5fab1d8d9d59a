/*
 * A DisposableEffectResult whose dispose does nothing; the kind byte is stored but not read by
 * this class.
 */
package unnamed;

/** An effect's disposer that has nothing to undo; kind names the effect it came from. */
public final class SimpleDisposable implements DisposableEffectResult {
    public final byte kind;

    public SimpleDisposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
