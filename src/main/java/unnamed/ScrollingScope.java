/*
 * With a single method, a lambda can serve as the scope.
 */
package unnamed;

/** The scope a scroll runs in (Compose's ScrollScope): a() scrolls by delta px and returns what was used. */
public interface ScrollingScope {
    float a(float delta);
}
