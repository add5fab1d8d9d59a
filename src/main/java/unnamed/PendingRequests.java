package unnamed;

/**
 * A request the app is still working on. As a PDF view request (PendingPdfRequests): the PDF's
 * URL, which the dummy page URL must name, until it is answered or cancelled.
 */
public class PendingRequests {
    /**
     * url never changes. cancelled is volatile, so a cancel on one thread is seen by
     * matchesRequest on another.
     */
    public final String url;
    public volatile boolean cancelled;

    public PendingRequests(String url) {
        this.url = url;
    }

    /** Stops waiting: the request is dropped from the pending PDF requests. */
    public void cancel() {
        // The flag is set before the entry is removed, so a check that already fetched the entry
        // still fails.
        cancelled = true;
        PendingPdfRequests.PENDING.values().remove(this);
    }
}
