/*
 * Both limits start at Integer.MAX_VALUE, so item content sees no bound until something lowers
 * them.
 */
package unnamed;

/** The largest size a lazy list's items may take, kept in states that item content can read. */
public final class ItemSizeLimits {
    public final IntState maxWidthState = new IntState(Integer.MAX_VALUE);
    public final IntState maxHeightState = new IntState(Integer.MAX_VALUE);
}
