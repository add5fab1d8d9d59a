package unnamed;

import io.netty.channel.ChannelPipeline;

/** A channel pipeline (Netty's ChannelPipeline). */
public interface Pipeline extends ChannelPipeline {
}
