/*
 * Runnable that defers invokeChannelUnregistered on the held context until something executes it.
 */
package unnamed;

public final class ChannelUnregisteredRunnable implements Runnable {
    final ChannelContext next;

    public ChannelUnregisteredRunnable(ChannelContext next) {
        this.next = next;
    }

    @Override
    public void run() {
        this.next.invokeChannelUnregistered();
    }
}
