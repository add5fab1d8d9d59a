/*
 * Keeps the channel whose pipeline a notifier task fires events through, fixed once at
 * construction.
 */
package unnamed;

/** An unsafe's task that fires events through its channel's pipeline; this$0 is the channel. */
public abstract class ChannelNotifier {
    public final ChannelBase this$0;

    protected ChannelNotifier(ChannelBase channel) {
        this.this$0 = channel;
    }
}
