/*
 * A static forwarder: create passes mode and initializer unchanged to UiKit.lazyOf and returns its
 * LazyValue.
 */
package unnamed;

/** lazy(mode, initializer) under the name KeyRule calls it; see UiKit.lazyOf. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyMode mode, ZeroArgFunction initializer) {
        return UiKit.lazyOf(mode, initializer);
    }
}
