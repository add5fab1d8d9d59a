/*
 * Maps the three MQTT QoS levels to their protocol codes, with an unmodifiable list of them in
 * code order and a lookup by code.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * MQTT quality of service as the settings store it; code is the protocol value.
 */
public enum QosLevel {
    AT_MOST_ONCE(0),
    AT_LEAST_ONCE(1),
    EXACTLY_ONCE(2);

    public static final List<QosLevel> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    /**
     * Refers to the same list object as ENTRIES, not a copy.
     */
    public static final List<QosLevel> allValues = ENTRIES;

    public final int code;

    QosLevel(int code) {
        this.code = code;
    }

    // Null for a value outside 0..2.
    public static QosLevel fromValue(int code) {
        // Searches linearly over a fresh values() array; fromValue(2) gives EXACTLY_ONCE.
        for (QosLevel level : values()) {
            if (level.code == code) {
                return level;
            }
        }
        return null;
    }
}
