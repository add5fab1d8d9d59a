/*
 * Bundles the callbacks a session is opened with into one value.
 */
package unnamed;

/** What a session is opened with: its callbacks. */
public final class SessionData {
    public final SessionCallbacks callbacks;

    public SessionData(SessionCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
