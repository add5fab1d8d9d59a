/*
 * Holds one immutable name for an entry, with no checks on it.
 */
package unnamed;

/** One named entry of a PushConfig. */
public final class ConfigEntry {
    public final String name;

    public ConfigEntry(String name) {
        this.name = name;
    }
}
