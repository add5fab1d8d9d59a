package unnamed;

/** CanvasWrapper under the short name the layer container draws with. */
public interface LayerCanvas extends CanvasWrapper {
}
