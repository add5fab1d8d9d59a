/*
 * Boxes an int capitalization code with value equality and a readable name.
 */
package unnamed;

/** KeyboardCapitalization: None 0, Characters 1, Words 2, Sentences 3; -1 is unspecified. */
public final class CapitalizationValue {
    public final int value;

    public CapitalizationValue(int value) {
        this.value = value;
    }

    public static String nameOf(int value) {
        // A value outside -1 to 3, such as 4, is named Invalid instead of throwing.
        switch (value) {
            case -1:
                return "Unspecified";
            case 0:
                return "None";
            case 1:
                return "Characters";
            case 2:
                return "Words";
            case 3:
                return "Sentences";
            default:
                return "Invalid";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CapitalizationValue capitalization && capitalization.value == value;
    }

    @Override
    public int hashCode() {
        // The code itself is the hash, so equal values hash alike.
        return value;
    }

    @Override
    public String toString() {
        // Prints the name, so a value of 2 prints Words.
        return nameOf(value);
    }
}
