/*
 * Describes one restriction entry. The constructor marks the entry secret when its key is one of
 * the two password keys in keys, and range gives the integer bounds.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * One managed-configuration setting as app_restrictions.xml declares it: its key, a label, the
 * restriction type (RestrictionEntry's TYPE_*: 1 bool, 2 choice, 4 multi-select, 5 integer, 6 string)
 * and, for choices, the allowed values.
 */
public final class SettingKey {
    /** Keys whose values are never published (passwords). */
    public static final Set keys = Set.of("device.custom_auth_password", "mqtt.connection.password");

    public final String key;
    public final String label;
    public final int valueType;
    public final List options;
    public final boolean secret;

    public SettingKey(String key, String label, int valueType, List options) {
        this.key = key;
        this.label = label;
        this.valueType = valueType;
        this.options = options;
        // secret is fixed at construction by exact string match. For example, key
        // mqtt.connection.password gives true, and any other key gives false.
        this.secret = keys.contains(key);
    }

    /** The bounds of an integer setting. */
    public Range range() {
        // Every setting gets the same bounds, 0 to Integer.MAX_VALUE, whatever its key or type, so
        // negative integers fall outside the range.
        return new Range(0, Integer.MAX_VALUE);
    }

    public static final class Range {
        public final int min;
        public final int max;

        Range(int min, int max) {
            this.min = min;
            this.max = max;
        }
    }
}
