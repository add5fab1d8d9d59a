package unnamed;

/** A name of the lazy items' dimensions as the list-item restart reads it (LazyDimensions implements it). */
public interface ItemCallbacks {
}
