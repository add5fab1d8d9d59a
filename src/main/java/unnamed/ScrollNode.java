/*
 * Each node creates its own ContentInViewNode and NodeCoroutines, so no state is shared between
 * nodes; only onScrollStopped can be set later.
 */
package unnamed;

/** A scrollable's modifier node; contentInView keeps the focused child visible. */
public class ScrollNode {
    public final ContentInViewNode contentInView = new ContentInViewNode();
    /** Runs the node's own coroutines (the fling after a wheel scroll stops). */
    public final NodeCoroutines owner = new NodeCoroutines();
    /** Takes the velocity (a VelocityValue) left when a wheel scroll stops; null lets it go. */
    public CallbackConsumer onScrollStopped;
}
