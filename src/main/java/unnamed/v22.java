package unnamed;

/** A lazy list item's scope (LazyItemScope) under a short name. */
public interface v22 {
}
