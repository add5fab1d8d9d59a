/*
 * Disposal has no effect for any kind, however often it is called.
 */
package unnamed;

/** A DisposableEffect result; kind 1 has nothing to undo (the effect's onDispose {} is empty). */
public final class dg implements DisposableEffectResult {
    public final byte kind;

    public dg(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // kind 1: nothing was registered, so nothing is released.
    }
}
