package unnamed;

/** A task waiting in a ChannelState's pending list. */
public final class PendingTask {
}
