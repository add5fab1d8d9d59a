package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.DefaultChannelPipeline;

/** Netty's DefaultChannelPipeline under the name the flattened tasks use. */
public class DefaultPipeline extends DefaultChannelPipeline implements Pipeline {
    public DefaultPipeline(Channel channel) {
        super(channel);
    }
}
