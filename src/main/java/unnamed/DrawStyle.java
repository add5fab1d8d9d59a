package unnamed;

/** How a shape is drawn: filled or stroked (Compose's DrawStyle). */
public abstract class DrawStyle implements DrawStyleSpec, PaintStyle {
}
