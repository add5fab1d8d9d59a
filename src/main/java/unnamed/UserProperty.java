/*
 * Builds a HiveMQ user property from two PropertyName wrappers.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertyImpl;

/** One MQTT 5 user property (name and value), as the HiveMQ client sends it. */
public final class UserProperty extends MqttUserPropertyImpl {
    public UserProperty(PropertyName name, PropertyName value) {
        // Only each wrapper's value field reaches the superclass; the wrappers themselves are not
        // kept.
        super(name.value, value.value);
    }
}
