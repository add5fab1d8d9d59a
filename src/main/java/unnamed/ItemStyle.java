package unnamed;

/** A name of the lazy items' state as the list-item restart reads it (LazyState implements it). */
public interface ItemStyle {
}
