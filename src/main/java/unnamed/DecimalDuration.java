/*
 * Splits a long into its base-ten quotient and last-digit remainder.
 */
package unnamed;

public final class DecimalDuration {
    public static final DecimalDuration infinite = new DecimalDuration(4611686018427387903L, true);
    public final long quotient;
    public final long remainder;

    public DecimalDuration(long value, boolean normalized) {
        // Truncating division: 25 gives 2 and 5.
        this.quotient = value / 10;
        this.remainder = value % 10;
    }
}
