/*
 * A plain holder of two final values set at construction; it runs no animation itself, leaving
 * that to whoever reads its scroll logic.
 */
package unnamed;

/**
 * The node that animates a scrollable to bring content into view (Compose's ContentInViewNode):
 * its scroll logic and whether its direction is reversed.
 */
public class ScrollAnimationNode {
    public final ScrollLogic scrollLogic;
    public final boolean reverseDirection;

    public ScrollAnimationNode(ScrollLogic scrollLogic, boolean reverseDirection) {
        this.scrollLogic = scrollLogic;
        this.reverseDirection = reverseDirection;
    }
}
