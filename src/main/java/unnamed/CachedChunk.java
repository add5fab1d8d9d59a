/*
 * Runnable that, when run, fires channel-active on the pipeline of the activation's owner.
 */
package unnamed;

public final class CachedChunk implements Runnable {

    final ChannelActivation activation;

    public CachedChunk(ChannelActivation channelActivation) {
        this.activation = channelActivation;
    }

    @Override
    public void run() {
        this.activation.owner.pipeline.fireChannelActive();
    }

}
