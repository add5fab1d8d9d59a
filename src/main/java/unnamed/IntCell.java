/*
 * Holds one private int behind a getter and a setter, starting at the value given to the
 * constructor.
 */
package unnamed;

/** A remembered mutable int (the measured width of a dropdown's anchor). */
public final class IntCell {
    private int value;

    public IntCell(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
