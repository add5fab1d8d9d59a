package unnamed;

/** The surface PaintDelegate.drawContent draws on. */
public interface RenderSurface {
}
