package unnamed;

/** The renderer PaintDelegate.drawContent draws content with. */
public interface SlideRenderer {
}
