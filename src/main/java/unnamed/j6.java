/*
 * Disposal callback for an effect. For kind 11 it clears field c of the BackHandlingHolder target,
 * so that back handling is dropped when the effect leaves; other kinds do nothing.
 */
package unnamed;

/** A DisposableEffect result; kind 11 clears the back handling its effect put into the holder. */
public final class j6 implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public j6(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 11) {
            ((BackHandlingHolder) target).c = null;
        }
    }
}
