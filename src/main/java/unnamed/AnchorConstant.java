/*
 * Immutable record of an anchor's kind, optional value and edge byte, each set once in the
 * constructor.
 */
package unnamed;

/** A fixed anchor of a text or layout edge: its kind and, for kinds that carry one, its value. */
public final class AnchorConstant {
    public final int kind;
    public final Object value;
    public final byte edge;

    public AnchorConstant(int kind, Object value, byte edge) {
        this.kind = kind;
        this.value = value;
        this.edge = edge;
    }
}
