/*
 * Wraps the single error listener that a session reports to; SessionData carries this holder when
 * a session is opened.
 */
package unnamed;

/** The callbacks a session was opened with; errors go to its error listener. */
public final class SessionCallbacks {
    /** Receives a session's errors. */
    public interface ErrorListener {
        void onError(ErrorEvent error);
    }

    public final ErrorListener errorListener;

    public SessionCallbacks(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
