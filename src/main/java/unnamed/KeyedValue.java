package unnamed;

/** An entry of a key-mapped HashBucketMap that holds its own key (TypedDispatcher kind 10). */
public class KeyedValue {
    public final Object key;

    public KeyedValue(Object key) {
        this.key = key;
    }
}
