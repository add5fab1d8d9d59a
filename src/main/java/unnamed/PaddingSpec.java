/*
 * Start and end take the direction, so an implementation can swap them for right-to-left.
 */
package unnamed;

/** Padding in dp whose start and end depend on the layout direction (PaddingValues). */
public interface PaddingSpec {
    float start(Direction layoutDirection);

    float end(Direction layoutDirection);
}
