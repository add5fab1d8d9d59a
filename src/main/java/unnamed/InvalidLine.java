/*
 * Holds the reason text for a filter-list line that failed to parse, fixed at construction.
 */
package unnamed;

/** A filter-list line that does not parse; reason says why. */
public final class InvalidLine extends LineResult {
    public final String reason;

    public InvalidLine(String reason) {
        this.reason = reason;
    }
}
