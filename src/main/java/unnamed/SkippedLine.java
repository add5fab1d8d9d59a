/*
 * LineResult subclass that keeps a free-text reason string set at construction.
 */
package unnamed;

/** A filter-list line of a rule kind the blocker does not support; it is counted, not used. */
public final class SkippedLine extends LineResult {
    public final String reason;

    public SkippedLine(String reason) {
        this.reason = reason;
    }
}
