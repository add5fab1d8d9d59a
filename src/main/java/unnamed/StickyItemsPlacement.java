package unnamed;

/** Marks a lazy list whose sticky headers stay at the top of the viewport (StickyItemsPlacement). */
public interface StickyItemsPlacement {
}
