package unnamed;

public abstract class LayoutResult extends PlacedItem {
}
