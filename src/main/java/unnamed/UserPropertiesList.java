/*
 * Holds an MQTT 5 packet's user properties as a plain list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** An MQTT 5 packet's user properties (MqttUserPropertiesImpl); EMPTY has none. */
public final class UserPropertiesList {
    /**
     * A shared instance; Collections.emptyList() is immutable.
     */
    public static final UserPropertiesList EMPTY = new UserPropertiesList(Collections.emptyList());

    public final List<Object> properties;

    public UserPropertiesList(List<Object> properties) {
        // The list is stored without a copy, so later changes to the caller's list show here.
        this.properties = properties;
    }
}
