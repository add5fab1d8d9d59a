/*
 * Immutable record of a holder, a parent hook, a current-drawer reference and a kind byte; it has
 * no behaviour, so readers use the public final fields directly.
 */
package unnamed;

/** The draw scope a drawer is set up with: the holder, the parent hook and the current-drawer reference (kind 4). */
public final class EditCommandCallback {
    public final TaggedHolder holder;
    public final TextInputCallback parent;
    public final LambdaObjectRef drawer;
    public final byte kind;

    public EditCommandCallback(TaggedHolder holder, TextInputCallback parent, LambdaObjectRef drawer, byte kind) {
        this.holder = holder;
        this.parent = parent;
        this.drawer = drawer;
        this.kind = kind;
    }
}
