/*
 * Wraps an IME action code with value equality and a readable name; nameOf maps codes to names and
 * toString uses it.
 */
package unnamed;

/** ImeAction: Unspecified -1, None 0, Default 1, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7. */
public class ImeActionValue {
    private static final String[] NAMES = {"None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    public final int value;

    public ImeActionValue(int value) {
        this.value = value;
    }

    public static String nameOf(int value) {
        if (value == -1) {
            return "Unspecified";
        }
        // Codes 0 to 7 index NAMES directly, -1 is handled above, and anything else, such as 8 or
        // -2, gives Invalid.
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImeActionValue action && action.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return nameOf(value);
    }
}
