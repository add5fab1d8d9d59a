package unnamed;

/** A list row's colours and shape (ListItemColors); drawing them is the renderer's. */
public interface ItemRowStyle {
}
