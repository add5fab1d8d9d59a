/*
 * A deadline that counts from construction, checked on demand by isExpired.
 */
package unnamed;

import java.util.function.BiConsumer;

/**
 * A deadline on some work that started when the watcher was made: timeoutMillis after that it is
 * expired. On expiry a subclass closes what the work blocks on (closeSocket), and errorSink, when
 * set, is told which channel failed and why.
 */
public abstract class TimeoutWatcher {
    /**
     * Taken once at construction, so the clock starts when the watcher is made, not at the first
     * isExpired call.
     */
    private final long startNanos = System.nanoTime();
    public long timeoutMillis;
    public BiConsumer<Object, Throwable> errorSink;

    /** Closes what the timed-out work is blocked on. */
    public abstract void closeSocket();

    /** Whether the deadline has passed for the work on ctx's channel (never without a timeout). */
    public boolean isExpired(ChannelContext ctx) {
        // Elapsed nanoseconds are truncated to whole milliseconds: with timeoutMillis 500, an
        // elapsed 499.9 ms gives 499 and is not yet expired.
        return timeoutMillis > 0 && ctx.channel() != null
                && (System.nanoTime() - startNanos) / 1_000_000L >= timeoutMillis;
    }
}
