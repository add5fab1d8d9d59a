/*
 * Wraps a keyboard type number with value equality; nameOf and toString use the number as an index
 * into the NAMES table.
 */
package unnamed;

/**
 * KeyboardType: Unspecified 0, Text 1, Ascii 2, Number 3, Phone 4, Uri 5, Email 6, Password 7,
 * NumberPassword 8, Decimal 9.
 */
public final class KeyboardTypeValue {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email",
            "Password", "NumberPassword", "Decimal"};

    public final int value;

    public KeyboardTypeValue(int value) {
        this.value = value;
    }

    public static String nameOf(int value) {
        // A number outside 0..9, such as -1 or 10, yields "Invalid" instead of throwing.
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardTypeValue type && type.value == value;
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
