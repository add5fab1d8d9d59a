package unnamed;

/** A task scheduled on an event loop (Netty's ScheduledFuture). */
public interface ScheduledTask extends ResultFuture {
}
