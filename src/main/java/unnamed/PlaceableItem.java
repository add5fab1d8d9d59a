package unnamed;

/** What measuring a coordinator returns, ready to be placed (Compose's Placeable as a coordinator is one). */
public interface PlaceableItem {
}
