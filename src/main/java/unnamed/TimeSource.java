/*
 * Holds two shared objects: a TimerDelegate that LazyValue makes through TimerDelegate::new, and
 * the callback passed along when duration inputs change.
 */
package unnamed;

/** Where seekable transitions watch their total duration: the shared observer and the change callback. */
public final class TimeSource {
    public static final kotlin.Lazy<Object> lazyTimer = new LazyValue(TimerDelegate::new);
    /** Called with the transition whose duration inputs changed (ValueConverter kind 0). */
    public static final CallbackConsumer defaultKey = new ValueConverter((byte) 0);

    private TimeSource() {
    }
}
