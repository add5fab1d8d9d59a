package unnamed;

/** A name of the horizontal alignment (Alignment.Horizontal; see HorizontalAlign). */
public interface HorizontalAlignment {
}
