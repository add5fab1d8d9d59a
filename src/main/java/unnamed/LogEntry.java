/*
 * The tag and message are kept both in this class's own fields and, through the super call, in
 * TextEntry.
 */
package unnamed;

/** One log line: when (epoch milliseconds), its tag and message; copied as the message under the tag. */
public final class LogEntry extends TextEntry {
    /**
     * This field is boxed, but the constructor takes a primitive long, so it is never null here.
     */
    public final Long timestamp;
    public final String tag;
    public final String message;

    public LogEntry(long timestamp, String tag, String message) {
        super(tag, message);
        this.timestamp = timestamp;
        this.tag = tag;
        this.message = message;
    }
}
