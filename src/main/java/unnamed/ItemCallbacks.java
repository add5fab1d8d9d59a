package unnamed;

/** A name of the lazy layout's item dimensions (see LazyDimensions) as the list-item restart reads it. */
public interface ItemCallbacks {
}
