/*
 * Names the three bar groups, each paired with a key; ENTRIES wraps values() once so it can be
 * reused.
 */
package unnamed;

/** Which system bars a setting or command addresses, by constant name or by its lower-case key. */
public enum SystemBarType {
    STATUS_BARS("status_bars"),
    NAVIGATION_BARS("navigation_bars"),
    SYSTEM_BARS("system_bars");

    public static final EnumEntryList<SystemBarType> ENTRIES = new EnumEntryList<>(values());

    /**
     * Each key is the constant's name in lower case; for example, STATUS_BARS has the key
     * status_bars.
     */
    public final String key;

    SystemBarType(String key) {
        this.key = key;
    }
}
