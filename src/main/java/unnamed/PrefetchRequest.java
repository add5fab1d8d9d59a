/*
 * An immutable pair of item indices; the constructor stores them as given, without checks.
 */
package unnamed;

/** A request to measure the items from startIndex to endIndex ahead of scrolling to them. */
public final class PrefetchRequest {
    public final int startIndex;
    public final int endIndex;

    public PrefetchRequest(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
