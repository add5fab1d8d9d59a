package unnamed;

/** A layout's bounds as PaintDelegate's drawing calls take them. */
public interface LayoutBounds {
}
