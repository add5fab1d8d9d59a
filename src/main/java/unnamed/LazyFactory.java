package unnamed;

/** lazy(mode, initializer) under the name KeyRule calls it; see UiKit.lazyOf. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, sc1 initializer) {
        return UiKit.lazyOf(mode, initializer);
    }
}
