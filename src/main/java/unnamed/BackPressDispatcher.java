/*
 * Declares the single lifecycle-owner form of adding a back callback.
 */
package unnamed;

/** Another name for the back-press dispatcher (BackPressedDispatcher). */
public interface BackPressDispatcher {
    void addCallback(Disposable2 owner, TaskBase callback);
}
