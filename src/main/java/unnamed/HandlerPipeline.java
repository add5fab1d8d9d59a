package unnamed;

/** A channel pipeline (ChannelPipeline) as the MQTT helpers fire events into it. */
public interface HandlerPipeline {
    /** Passes a user event to the first inbound handler. */
    Object fireUserEventTriggered(Object event);
}
