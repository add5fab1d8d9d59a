package unnamed;

/**
 * A layout-aware modifier node (LayoutAwareModifierNode): setDelay is onRemeasured (the new size,
 * an IntSize), setListener onPlaced (the node's layout coordinates).
 */
public interface CallbackConfig {
    void setDelay(long delay);

    void setListener(LayoutCoordinatesRef coordinates);
}
