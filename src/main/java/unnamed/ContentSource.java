/*
 * Exposes one exchange's response source together with its session handle.
 */
package unnamed;

/** An exchange seen as its two ends: the source that reads the response and the handle of the session. */
public interface ContentSource {
    ReadableSource getSource();

    SessionHandle getHandle();
}
