/*
 * pipeline() is typed Object, so callers cast it to the pipeline type they expect.
 */
package unnamed;

/** A handler context as the MQTT helpers reach its pipeline (ChannelHandlerContext.pipeline()). */
public interface BaseHandlerContext {
    Object pipeline();
}
