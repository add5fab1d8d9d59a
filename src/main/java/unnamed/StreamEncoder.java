/*
 * Finishes the encoder's stream; the returned future tracks that write.
 */
package unnamed;

import io.netty.channel.ChannelPromise;

/** A compressing encoder that writes its trailer when the stream finishes (Netty's JdkZlibEncoder and the like). */
public abstract class StreamEncoder {
    public abstract ResultFuture finish(ChannelPromise promise);
}
