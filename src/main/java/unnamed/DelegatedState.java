/*
 * Reads a value by first copying the source's current StateUpdate into a MutableStore and then
 * returning the store's flow value. Before storing, valueMapper converts the update's value, and
 * also its key when the source's state is pending. keyMapper turns the whole update into the
 * Updater that is passed to the store.
 */
package unnamed;

public final class DelegatedState implements ValueHolder {
    public final MutableStore store;
    public final UpdateSource source;
    public CallbackConsumer keyMapper;
    public CallbackConsumer valueMapper;

    public DelegatedState(
        UpdateSource source,
        MutableStore store,
        CallbackConsumer keyMapper,
        CallbackConsumer valueMapper) {
        this.source = source;
        this.store = store;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
    }

    public final void syncValue(StateUpdate key) {
        Object valueToStore = valueMapper.apply(key.getValue());
        boolean strong = source.state.isPending();
        MutableStore store = this.store;
        // A pending state stores a key and value pair with putValue; otherwise setValue replaces
        // only the value.
        if (strong) {
            Object keyToStore = valueMapper.apply(key.getKey());
            Updater updater = (Updater) keyMapper.apply(key);
            store.putValue(keyToStore, valueToStore, updater);
        } else {
            Updater updater = (Updater) keyMapper.apply(key);
            store.setValue(valueToStore, updater);
        }
    }

    @Override
    public Object getValue() {
        StateUpdate current = source.state.current();
        // The sync runs on each read, so the returned flow value is taken after the source's
        // current update has been written.
        syncValue(current);
        return store.flow.getValue();
    }
}
