package unnamed;

/** Where a lazy list's items are placed (the item animator's context); the stand-in renderer needs nothing of it. */
public interface ItemPlacementContext {
}
