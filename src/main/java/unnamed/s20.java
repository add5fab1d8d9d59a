package unnamed;

/** CanvasWrapper under the short name the layer container draws with. */
public interface s20 extends CanvasWrapper {
}
