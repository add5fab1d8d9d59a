/*
 * Pairs one shared event loop group with a mutable reference count.
 */
package unnamed;

/** EventLoopHolder's shared group with the count of clients that acquired it. */
public final class EventLoopEntry {
    public final ClientEventLoopGroup eventLoopGroup;
    /**
     * Starts at 1 so that the creating client is counted.
     */
    public int references = 1;

    public EventLoopEntry(ClientEventLoopGroup eventLoopGroup) {
        this.eventLoopGroup = eventLoopGroup;
    }
}
