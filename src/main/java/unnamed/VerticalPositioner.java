/*
 * One method; implementations return an int position from the anchor bounds, window size and menu
 * height.
 */
package unnamed;

/** Places a menu vertically against its anchor's bounds (MenuPosition.Vertical). */
public interface VerticalPositioner {
    int position(PixelRect anchorBounds, long windowSize, int menuHeight);
}
