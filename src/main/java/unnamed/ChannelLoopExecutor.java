/*
 * Adapts a Netty EventExecutor into the app's TaskExecutor by delegation: every execution,
 * scheduling, shutdown and termination call goes to the wrapped loop, so tasks run on that loop's
 * thread and the adapter shares its lifecycle. The adapter's parent is the loop's parent, passed
 * to AbstractEventExecutor.
 */
package unnamed;

import io.netty.util.concurrent.AbstractEventExecutor;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.ScheduledFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** A served Netty event loop (a real channel's) as the flattened code's {@link TaskExecutor}. */
public final class ChannelLoopExecutor extends AbstractEventExecutor implements TaskExecutor {
    private final EventExecutor loop;

    public ChannelLoopExecutor(EventExecutor loop) {
        super(loop.parent());
        this.loop = loop;
    }

    /**
     * Asks the wrapped loop, so AbstractEventExecutor's no-argument inEventLoop() compares the
     * current thread with the loop's thread.
     */
    @Override
    public boolean inEventLoop(Thread thread) {
        return loop.inEventLoop(thread);
    }

    @Override
    public void execute(Runnable task) {
        // The adapter never queues tasks itself; submit and the other AbstractExecutorService
        // helpers end up here and on the loop.
        loop.execute(task);
    }

    /**
     * Scheduling goes straight to the loop, so the returned future belongs to the loop, not to
     * this adapter.
     */
    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return loop.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return loop.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return loop.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return loop.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public boolean isShuttingDown() {
        return loop.isShuttingDown();
    }

    /**
     * Shuts down the wrapped loop itself, not just this view of it, so anything else running on
     * that loop is affected.
     */
    @Override
    public Future<?> shutdownGracefully(long quietPeriod, long timeout, TimeUnit unit) {
        return loop.shutdownGracefully(quietPeriod, timeout, unit);
    }

    @Override
    public Future<?> terminationFuture() {
        return loop.terminationFuture();
    }

    @Override
    @Deprecated
    public void shutdown() {
        loop.shutdown();
    }

    @Override
    public boolean isShutdown() {
        return loop.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return loop.isTerminated();
    }

    /**
     * Waits on the wrapped loop's termination and returns false if timeout passes first.
     */
    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return loop.awaitTermination(timeout, unit);
    }
}
