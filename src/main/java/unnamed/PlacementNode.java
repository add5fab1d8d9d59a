package unnamed;

/** A text's layout result as a selectable's layout callback hands it out (NodeProvider kind 1); TextLayout2 is the class. */
public interface PlacementNode {
}
