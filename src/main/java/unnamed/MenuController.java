package unnamed;

/** The open text context menu session as the item click handlers get it. */
public interface MenuController extends CloseableHandle {
}
