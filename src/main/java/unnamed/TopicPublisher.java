/*
 * Abstract publisher: subclasses implement publish with a retain flag, and enabledCheck is a
 * settable action that answers whether publishing is allowed.
 */
package unnamed;

/**
 * Publishes to MQTT topics while its enabled check allows (the Home Assistant discovery store is
 * one): after a topic was cleared, it is published again when still enabled.
 */
public abstract class TopicPublisher extends KioskViewModel {
    /** Answers Boolean.TRUE while publishing is enabled. */
    public Action enabledCheck;

    public abstract void publish(String topic, boolean retain);
}
