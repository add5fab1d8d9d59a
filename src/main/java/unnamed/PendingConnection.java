/*
 * Keeps the client whose connect it tracks; completion and cancel come from PendingResult.
 */
package unnamed;

/** A connect attempt still under way for one client; cancelling it drops the attempt's result. */
public final class PendingConnection extends PendingResult {
    public final ClientHolder client;

    public PendingConnection(ClientHolder client) {
        this.client = client;
    }
}
