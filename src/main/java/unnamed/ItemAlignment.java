package unnamed;

/** The horizontal alignment under the name the lazy list items take it by (see HorizontalAlign). */
public interface ItemAlignment extends HorizontalAlignment {
}
