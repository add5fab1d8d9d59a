package unnamed;

/** Scrolls a lazy layout inside a scroll scope: c() scrolls by delta px and returns what was used. */
public interface ScrollScopeScroller {
    float c(AnimatedScrollScope scope, float delta);
}
