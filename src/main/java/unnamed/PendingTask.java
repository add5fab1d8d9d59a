/*
 * next links waiting tasks into a singly linked list; ctx is the handler context that each execute
 * acts on.
 */
package unnamed;

/** A handler-added or -removed call waiting until the channel is registered (DefaultChannelPipeline.PendingHandlerCallback). */
public abstract class PendingTask implements Runnable {
    final HandlerContext ctx;
    PendingTask next;

    protected PendingTask(HandlerContext ctx) {
        this.ctx = ctx;
    }

    public abstract void execute();
}
