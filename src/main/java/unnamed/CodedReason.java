package unnamed;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5ReasonCode;

/** An MQTT 5 reason code (HiveMQ's Mqtt5ReasonCode). */
public interface CodedReason extends Mqtt5ReasonCode {
}
