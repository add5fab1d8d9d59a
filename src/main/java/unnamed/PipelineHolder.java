/*
 * Adds lookup of handlers by name to the HandlerPipeline type.
 */
package unnamed;

/** A channel pipeline whose handlers are found by name (Netty's ChannelPipeline.get(String)). */
public interface PipelineHolder extends HandlerPipeline {
    Object get(String name);
}
