package unnamed;

/** A lazy list item's scope (LazyItemScope). */
public interface LazyItemScope {
}
