package unnamed;

/** The item sizes a lazy layout is prefetched and measured with, as UiHelpers.LazyItems takes them. */
public interface LazyDimensions extends ItemCallbacks {
}
