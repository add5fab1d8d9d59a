/*
 * Subclasses supply both values; nothing here caches or checks them.
 */
package unnamed;

/** A body with its length and its source (OkHttp's ResponseBody); TimestampedEntry gives both. */
public abstract class TimedItem {
    public abstract long getTimestamp();

    public abstract TextInputChannel getPayload();
}
