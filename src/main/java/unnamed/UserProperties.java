/*
 * Wraps MQTT user property pairs so AUTH and CONNACK messages can encode them.
 */
package unnamed;

import java.util.List;

/** User properties as the AUTH and CONNACK messages hold them (PropertySet under writeTo). */
public class UserProperties extends PropertySet {
    /**
     * A shared empty set: List.of() is immutable, so it never holds pairs.
     */
    public static final UserProperties NO_USER_PROPERTIES = new UserProperties(List.of());

    public UserProperties(List<EncodedString> pairs) {
        super(pairs);
    }

    public void writeTo(WriteBuffer buf) {
        // Writes through PropertySet.encode.
        encode(buf);
    }
}
