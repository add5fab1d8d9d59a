/*
 * Holds only a final capacity set at construction and stores no entries itself.
 */
package unnamed;

/** The topic aliases of a connection, up to the maximum the peer allows (HiveMQ's MqttTopicAliasMapping). */
public final class SizedCache {
    public final int capacity;

    public SizedCache(int capacity) {
        this.capacity = capacity;
    }
}
