/*
 * Holds one public int, set by the constructor and freely writable afterwards.
 */
package unnamed;

/** A mutable int box. */
public final class IntValueHolder {
    public int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
