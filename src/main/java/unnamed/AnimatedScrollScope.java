package unnamed;

/** The scroll scope handed to an animated scroll; see ScrollScopeScroller. */
public interface AnimatedScrollScope {
}
