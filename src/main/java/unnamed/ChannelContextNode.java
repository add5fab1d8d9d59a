/*
 * Adds no behaviour: the constructor passes pipeline, executor, name and handler class straight to
 * HandlerContext.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;

/** {@link HandlerContext} under the name the pipeline tasks use. */
public abstract class ChannelContextNode extends HandlerContext {
    protected ChannelContextNode(DefaultPipeline pipeline, EventExecutor executor, String name, Class<?> handlerClass) {
        super(pipeline, executor, name, handlerClass);
    }
}
