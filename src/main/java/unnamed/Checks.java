/*
 * Gives callers one-line guards: the void methods always throw their exception, and the check
 * methods return the value they checked, so a call can sit inside an expression. readCount guards
 * counts read from a binary cache before they size anything.
 */
package unnamed;

/** Argument and state checks that throw with the caller's message. */
public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with prefix, value and suffix joined (a require message template). */
    public static void illegalArgument(String prefix, Object value, String suffix) {
        // Example: ("size ", 5, " too big") throws "size 5 too big"; a null value prints as
        // "null".
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void fail(String message) {
        // Behaves exactly like illegalState; both throw IllegalStateException.
        throw new IllegalStateException(message);
    }

    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            // Zero counts as invalid: checkPositive(0, "n") throws "n : 0 (expected: > 0)".
            throw new IllegalArgumentException(name + " : " + value + " (expected: > 0)");
        }
        return value;
    }

    /** A count from the rule cache: an int from 0 to max, anything else fails the load. */
    public static int readCount(BinaryReader reader, int max) throws java.io.IOException {
        int count = reader.readInt();
        // Both ends are allowed: with max 10, 0 and 10 pass, while -1 and 11 throw.
        if (count < 0 || count > max) {
            throw new java.io.IOException("Count out of range");
        }
        return count;
    }

    /** An element of a list that may not hold null. */
    public static void checkElement(Object element, String message) {
        if (element == null) {
            throw new NullPointerException(message);
        }
    }

    /** True when the slot already holds the int value (the node's recorded key hash). */
    public static boolean matches(Object slot, int value) {
        // value is boxed to an Integer before being compared with slot.
        return SharedHelpers.areEqual(slot, value);
    }

    /** The colour role of dividers. */
    public static final ColorRole dividerColor = ColorRole.OUTLINE_VARIANT;
}
