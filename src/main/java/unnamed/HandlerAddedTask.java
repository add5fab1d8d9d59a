/*
 * Runs the pipeline's handler-added callback for one context on that context's executor. It does
 * so at once when already on the event loop, or otherwise queues itself there.
 */
package unnamed;

import io.netty.util.concurrent.EventExecutor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerAddedTask extends PendingTask {
    final HandlerPipeline pipeline;

    public HandlerAddedTask(HandlerPipeline pipeline, HandlerContext ctx) {
        super(ctx);
        this.pipeline = pipeline;
    }

    /**
     * If the executor rejects the task, the handler is taken out of the pipeline's list and marked
     * removed. This way it does not stay registered without its callback having run.
     */
    @Override
    public void execute() {
        EventExecutor executor = ctx.executor();
        if (executor.inEventLoop()) {
            pipeline.callHandlerAdded0(ctx);
        } else {
            try {
                executor.execute(this);
            } catch (RejectedExecutionException e) {
                if (HandlerPipeline.logger.isWarnEnabled()) {
                    HandlerPipeline.logger.warn(
                            "Can't invoke handlerAdded() as the EventExecutor {} rejected it, removing handler {}.",
                            executor, ctx.name(), e);
                }
                pipeline.atomicRemoveFromHandlerList(ctx);
                ctx.setRemoved();
            }
        }
    }

    @Override
    public void run() {
        pipeline.callHandlerAdded0(ctx);
    }
}
