package unnamed;

/**
 * A channel handler's context in the network pipeline (Netty's AbstractChannelHandlerContext).
 * Its members are the pipeline's; the MQTT helpers only pass it on to its pipeline.
 */
public abstract class HandlerContext {
}
