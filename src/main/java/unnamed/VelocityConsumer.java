package unnamed;

public interface VelocityConsumer {
    /**
     * A popup's position provider (PopupPositionProvider.calculatePosition): the popup's position
     * from the anchor's bounds, the window's size, the layout direction and the content's size.
     */
    long consumeVelocity(IntBounds anchorBounds, long windowSize, Direction layoutDirection, long popupContentSize);
}
