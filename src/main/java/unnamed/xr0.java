package unnamed;

/** Scrolls a lazy layout inside a scroll scope (short name): c() scrolls by delta px and returns what was used. */
public interface xr0 {
    float c(AnimatedScrollScope scope, float delta);
}
