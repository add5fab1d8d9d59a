package unnamed;

/** A user event fired down the MQTT pipeline that connection-aware handlers take once ({@link UserEventHandler}). */
public abstract class TriggerEvent {
}
