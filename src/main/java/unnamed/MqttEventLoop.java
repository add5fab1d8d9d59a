package unnamed;

/** A scheduler, as a handle's owner (CancellableHandleOwner.a) and the reconnect callback hold it; callers use no members. */
public interface MqttEventLoop {
}
