/*
 * Looks up view models in a store and creates a missing or mismatched one with the factory.
 */
package unnamed;

/** Gets view models from a store by key, making them with the factory when missing (ViewModelProviderImpl). */
public final class ProviderImpl {
    public final ViewModelStoreEntry store;
    public final ViewModelFactory factory;

    public ProviderImpl(ViewModelStoreEntry store, ViewModelFactory factory) {
        this.store = store;
        this.factory = factory;
    }

    /**
     * Synchronized, so two threads asking for the same key do not both create and store a model.
     */
    public synchronized ViewModelBase getViewModel(ClassReference modelClass, String key) {
        ViewModelBase existing = store.get(key);
        // isInstance is false for null or for a model of another class. In either case a new model
        // replaces whatever is stored under the key.
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        ViewModelBase created = factory.create(modelClass);
        store.put(key, created);
        return created;
    }
}
