/*
 * Immutable pair of flags set once by the constructor, with no further logic.
 */
package unnamed;

/** What a flow row decides for an item: whether it goes on, and whether it ends the container. */
public final class RangeDecision {
    public final boolean proceed;
    public final boolean lastInContainer;

    public RangeDecision(boolean proceed, boolean lastInContainer) {
        this.proceed = proceed;
        this.lastInContainer = lastInContainer;
    }
}
