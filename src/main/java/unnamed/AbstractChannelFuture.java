/*
 * A channel-bound promise that keeps the channel it was created for and hands out that channel's
 * event loop whenever the base promise has no executor of its own. Adding or removing a listener
 * delegates to the base and returns this future, so calls can be chained.
 */
package unnamed;

public abstract class AbstractChannelFuture extends DefaultPromiseBase implements ChannelResult {
    private final NetChannel channel;

    public AbstractChannelFuture(NetChannel channel, TaskExecutor executor) {
        super(executor);
        // The constructor rejects a null channel right away, because executor() falls back to
        // calling the channel's event loop.
        this.channel = NullChecks.checkNotNull(channel, "channel");
    }

    @Override
    public NetChannel channel() {
        return this.channel;
    }

    @Override
    public TaskExecutor executor() {
        TaskExecutor executor = super.executor();
        // A null base executor falls back to the channel's event loop.
        return executor == null ? channel().eventLoop() : executor;
    }

    @Override
    public ChannelResult addListener(FutureCompleteListener futureCompleteListener) {
        super.addListener(futureCompleteListener);
        return this;
    }

    @Override
    public ChannelResult await() {
        return this;
    }

    @Override
    public Void getNow() {
        return null;
    }

    @Override
    public ChannelResult removeListener(FutureCompleteListener futureCompleteListener) {
        super.removeListener(futureCompleteListener);
        return this;
    }
}
