/*
 * Compares values remembered by the composition with primitive ints.
 */
package unnamed;

/** Comparisons of a remembered slot value with a primitive. */
public final class ValueChecks {
    private ValueChecks() {
    }

    /** Whether the remembered value is the boxed int value. */
    public static boolean equalsInt(Object remembered, int value) {
        // null, or another boxed type such as a Long 5, gives false even when compared with 5.
        return remembered instanceof Integer && (Integer) remembered == value;
    }
}
