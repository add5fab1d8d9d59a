/*
 * Answers whether managed configuration supplies the kiosk menu anchor, by asking the ConfigSource
 * whether that key is restricted.
 */
package unnamed;

/** Checks on the settings that the kiosk menu needs. */
public final class ConfigChecks {
    private ConfigChecks() {
    }

    /**
     * True when managed configuration sets the menu anchor: only then may DISABLED hide the tap
     * target; a user's own DISABLED falls back to a corner so settings stay reachable.
     */
    public static boolean isAnchorForced(ConfigSource config) {
        return config.isRestricted("appearance.menu_anchor");
    }
}
