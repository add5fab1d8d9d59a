/*
 * Narrows the listener and await methods to return ChannelResult, so calls chain without casts and
 * keep channel() in reach.
 */
package unnamed;

/** The result of an operation on a channel (Netty's ChannelFuture). */
public interface ChannelResult extends ResultFuture {
    NetChannel channel();

    ChannelResult addListener(FutureCompleteListener listener);

    ChannelResult removeListener(FutureCompleteListener listener);

    @Override
    ChannelResult await();
}
