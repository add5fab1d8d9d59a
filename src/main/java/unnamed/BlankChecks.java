/*
 * Forwards the blank-string test to StringOps.isBlank and adds no behaviour of its own.
 */
package unnamed;

/** Blank-string test under the name some callers use. */
public final class BlankChecks {
    private BlankChecks() {
    }

    public static boolean isBlank(String s) {
        return StringOps.isBlank(s);
    }
}
