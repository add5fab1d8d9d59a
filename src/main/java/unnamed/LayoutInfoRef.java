package unnamed;

/** The scope layout code measures in (Compose's MeasureScope); a node coordinator is one. */
public interface LayoutInfoRef {
}
