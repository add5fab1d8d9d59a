/*
 * Builds user properties from a builder by passing the builder's slot array and size to an
 * ArrayItemList.
 */
package unnamed;

/** The user properties of an MQTT message (MqttUserPropertiesImpl): an immutable list of UserProperty. */
public final class SessionHost {
    public final ItemList items;

    public SessionHost(ItemList items) {
        this.items = items;
    }

    /** The properties the builder collected, in the order added. */
    public static SessionHost of(ComponentLoader loader) {
        return new SessionHost(new ArrayItemList(loader.slots, loader.size));
    }
}
