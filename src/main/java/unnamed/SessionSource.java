/*
 * Reduces an exchange's codec to one query: the connection it runs on.
 */
package unnamed;

/** An exchange's codec: the connection whose two ends the exchange reads and writes. */
public interface SessionSource {
    ContentSource getChannel();
}
