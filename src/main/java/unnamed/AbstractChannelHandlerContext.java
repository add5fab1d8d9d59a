/*
 * Adds no state or behaviour: the constructor passes the pipeline, executor, handler name and
 * handler class straight to HandlerContext.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;

/** {@link HandlerContext} under the name the pipeline tasks use. */
public abstract class AbstractChannelHandlerContext extends HandlerContext {
    protected AbstractChannelHandlerContext(DefaultPipeline pipeline, EventExecutor executor, String name, Class<?> handlerClass) {
        super(pipeline, executor, name, handlerClass);
    }
}
