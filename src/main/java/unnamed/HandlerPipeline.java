/*
 * Declares the three pipeline calls the MQTT helpers use, plus one logger. As an interface field
 * the logger is implicitly public static final, so it is one shared instance named after
 * HandlerPipeline.
 */
package unnamed;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

/** A channel pipeline (ChannelPipeline) as the MQTT helpers fire events into it. */
public interface HandlerPipeline {
    InternalLogger logger = InternalLoggerFactory.getInstance(HandlerPipeline.class);

    /** Passes a user event to the first inbound handler. */
    Object fireUserEventTriggered(Object event);

    /** Calls handlerAdded of ctx's handler. */
    void callHandlerAdded0(HandlerContext ctx);

    /** Unlinks ctx from the handler list. */
    void atomicRemoveFromHandlerList(HandlerContext ctx);
}
