/*
 * Returns a stored setting for a delegated property. The getter ignores the reference it is handed
 * and always looks up the one it was built with.
 */
package unnamed;

/**
 * A stored setting read as a delegated property (`val x by store`): the value of its own
 * property in the store. Like Kotlin's delegates it ignores the KProperty it is handed.
 */
public final class PropertyDelegate {
    private final ConfigSource store;
    private final PropertyRef property;

    public PropertyDelegate(ConfigSource store, PropertyRef property) {
        this.store = store;
        this.property = property;
    }

    public Object getValue(PropertyRef requested) {
        // Whatever KProperty is passed in, the value comes from store.get(property) for the stored
        // reference.
        return store.get(property);
    }
}
