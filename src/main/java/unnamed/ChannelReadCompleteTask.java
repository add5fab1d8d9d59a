/*
 * Runnable that, when run, invokes channel-read-complete on the holder's next context.
 */
package unnamed;

public final class ChannelReadCompleteTask implements Runnable {
    final ChannelTaskHolder holder;

    public ChannelReadCompleteTask(ChannelTaskHolder channelTaskHolder) {
        this.holder = channelTaskHolder;
    }

    @Override
    public void run() {
        this.holder.next.invokeChannelReadComplete();
    }
}
