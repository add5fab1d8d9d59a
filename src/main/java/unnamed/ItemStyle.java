package unnamed;

/** A name of the lazy layout's state (see LazyState) as the list-item restart reads it. */
public interface ItemStyle {
}
