/*
 * Returns, on every convert call, the value of a single LazyValue built from the given Action when
 * the object is constructed.
 */
package unnamed;

public final class LazyProvider2 implements ResultConverter {
    public final LazyValue lazy;

    public LazyProvider2(Action articleData) {
        this.lazy = ComposeUtils2.wrapStateless(articleData);
    }

    @Override
    public final Object convert(CompositionScope scope) {
        return lazy.getValue();
    }
}
