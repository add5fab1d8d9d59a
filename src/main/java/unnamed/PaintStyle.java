package unnamed;

/** How text is painted, filled or stroked: the DrawStyle a text span carries. */
public interface PaintStyle {
}
