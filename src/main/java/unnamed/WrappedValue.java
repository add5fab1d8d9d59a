/*
 * An immutable holder: one final long, set once in the constructor.
 */
package unnamed;

/** A value packed into a long, such as a drag delta (an Offset: x and y float bits). */
public final class WrappedValue {
    public final long packed;

    public WrappedValue(long packed) {
        this.packed = packed;
    }
}
