/*
 * Stores the kind byte once; each subclass passes its own value.
 */
package unnamed;

/** A slot tagged with its kind byte (DefaultSlot is kind 0). */
public abstract class BaseSlot {
    public final byte kind;

    public BaseSlot(byte kind) {
        this.kind = kind;
    }
}
