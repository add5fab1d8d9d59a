/*
 * Its only state is the byte kind, fixed at construction and never changed.
 */
package unnamed;

/** An object used only as a monitor (kind 28: the saved-state registry's provider lock). */
public final class LockHolder {
    public final byte kind;

    public LockHolder(byte kind) {
        this.kind = kind;
    }
}
