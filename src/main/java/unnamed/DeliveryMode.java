/*
 * Declared in MQTT QoS order, so ordinals 0, 1 and 2 match the levels.
 */
package unnamed;

/**
 * MQTT delivery guarantee, the default of a subscription.
 */
public enum DeliveryMode {
    AT_MOST_ONCE,
    AT_LEAST_ONCE,
    EXACTLY_ONCE
}
