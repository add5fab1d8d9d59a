/*
 * Defers a writability-changed event: an executor runs it later, and only then is the holder's
 * next context called.
 */
package unnamed;

/** Runs channelWritabilityChanged on the next context when an executor runs this. */
public final class ChannelWritableStateChangedTask implements Runnable {
    final ChannelTaskHolder holder;

    public ChannelWritableStateChangedTask(ChannelTaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.next.invokeChannelWritabilityChanged();
    }
}
