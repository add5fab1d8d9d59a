/*
 * Runnable that hands a channel-inactive event to the given context node when it runs.
 */
package unnamed;

public final class ChannelInactiveTask implements Runnable {
    final ChannelContextNode next;

    public ChannelInactiveTask(ChannelContextNode next) {
        this.next = next;
    }

    @Override
    public void run() {
        this.next.invokeChannelInactive();
    }
}
