/*
 * Implementers define flush, and nothing here fixes the thread it runs on or when it may be
 * called.
 */
package unnamed;

/** A log whose buffered lines a background task writes out (WebBridgeTask kind 3). */
public interface LogWriter {
    void flush();
}
