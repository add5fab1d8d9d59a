/*
 * A non-null error means text is null, so implementations must check error before using text.
 */
package unnamed;

/** Receives what a LoadTask read: the text, or the error that stopped it (text is then null). */
public interface MessageSink {
    void deliver(String text, Throwable error);
}
