/*
 * The contract LazyListBuilder fills; a is a default method that forwards every argument to items
 * unchanged.
 */
package unnamed;

/** The lazy list scope (see LazyListBuilder); a() adds a run of items. */
public interface LazyListScope {
    void items(int count, Object key, Object contentType, ComposableLambda content);

    default void a(int count, Object key, Object contentType, ComposableLambda content) {
        items(count, key, contentType, content);
    }
}
