/*
 * Keeps the channel whose pipeline the step fires into; subclasses supply the step itself.
 */
package unnamed;

/** A registration step that fires channelActive through its channel's pipeline. */
public abstract class ChannelActivation {
    public final ChannelBase owner;

    protected ChannelActivation(ChannelBase owner) {
        this.owner = owner;
    }
}
