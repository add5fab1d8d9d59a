package unnamed;

/** How animated content is aligned inside its container (AnimatedContent's contentAlignment): a 2D alignment (Align2D). */
public interface ValuePolicy {
}
