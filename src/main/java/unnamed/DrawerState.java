package unnamed;

/** A scrollable's state (ScrollableState) as the scrolling container passes it to its scrollable node. */
public interface DrawerState {
}
