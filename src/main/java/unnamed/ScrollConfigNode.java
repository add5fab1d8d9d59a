/*
 * Holds one mutable orientation field that can be replaced after construction.
 */
package unnamed;

/** A scrollable's settings: its axis. */
public final class ScrollConfigNode {
    public CoroutineScopeHolder orientation;

    public ScrollConfigNode(CoroutineScopeHolder orientation) {
        this.orientation = orientation;
    }
}
