/*
 * A single getter that returns a TextDirection, not a Direction, for the layout.
 */
package unnamed;

/** Something measured or placed in a layout direction. */
public interface LayoutDirectionProvider {
    TextDirection getLayoutDirection();
}
