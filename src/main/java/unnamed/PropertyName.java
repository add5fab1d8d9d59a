/*
 * Wraps a string that has passed MQTT UTF-8 checking.
 */
package unnamed;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;

/** A checked MQTT UTF-8 string (name or value of a user property). */
public final class PropertyName {
    public final MqttUtf8StringImpl value;

    /**
     * Private, so the only way to get an instance is through of, which means through the check.
     */
    private PropertyName(MqttUtf8StringImpl value) {
        this.value = value;
    }

    /** Validates string as MQTT UTF-8 text; the error names it by what. */
    public static PropertyName of(String string, String what) {
        // A failed check throws from MqttUtf8StringImpl.of, and no instance is made.
        return new PropertyName(MqttUtf8StringImpl.of(string, what));
    }
}
