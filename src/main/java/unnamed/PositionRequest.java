/*
 * Both sizes arrive packed in longs, anchorBounds gives the anchor's rectangle, and the result is
 * a packed offset.
 */
package unnamed;

/**
 * A popup's position provider as MemoizingMeasure wraps it (PopupPositionProvider): compute gives
 * the popup's position (IntOffset) from the anchor's bounds, the window's size, the layout
 * direction and the popup content's size.
 */
public interface PositionRequest {
    long compute(IntBounds anchorBounds, long windowSize, Direction layoutDirection, long popupContentSize);
}
