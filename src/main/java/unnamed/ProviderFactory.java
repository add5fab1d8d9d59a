/*
 * Builds a view-model provider from a store and a factory.
 */
package unnamed;

/** ViewModelProvider.create: a provider over a store and a factory. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    /** flags is the Kotlin default-argument mask (4: default creation extras). */
    public static ViewModelProviderWrapper createProvider(ViewModelStoreEntry store, ViewModelFactory factory, int flags) {
        // Each call wraps a new ProviderImpl; the flags argument is not read.
        return new ViewModelProviderWrapper(new ProviderImpl(store, factory));
    }
}
