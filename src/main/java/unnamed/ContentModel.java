package unnamed;

/** The content model PaintDelegate.drawContent draws. */
public interface ContentModel {
}
