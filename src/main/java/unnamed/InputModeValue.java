/*
 * An int-wrapped input mode with value equality and a readable name.
 */
package unnamed;

/** An input mode (Compose's InputMode): 1 is touch, 2 is keyboard. */
public final class InputModeValue {
    public final int value;

    public InputModeValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputModeValue && ((InputModeValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Any value other than 1 or 2 prints as "Error".
        return value == 1 ? "Touch" : value == 2 ? "Keyboard" : "Error";
    }
}
