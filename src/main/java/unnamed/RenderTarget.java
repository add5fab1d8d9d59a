package unnamed;

/** The scope a navigation destination's content runs in (AnimatedContentScope); the NavHost's stand-in passes none. */
public interface RenderTarget {
}
