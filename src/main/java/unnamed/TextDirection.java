package unnamed;

/** The layout direction as the row and column placement reads it; Direction is the enum. */
public interface TextDirection extends LayoutDir {
}
