package unnamed;

/**
 * A Web NFC write that waits for the next tag: the scan it belongs to (idleAt), the key the page
 * must be allowed (bits, or null), the message to write (lock) and the page's request id (owner).
 */
public final class PendingWrite {
    public final long idleAt;
    public final String bits;
    public final String lock;
    public final String owner;

    /**
     * The constructor's parameter names differ from the field names: scanId goes to idleAt,
     * requiredKey to bits, message to lock and requestId to owner.
     */
    public PendingWrite(long scanId, String requiredKey, String message, String requestId) {
        this.idleAt = scanId;
        this.bits = requiredKey;
        this.lock = message;
        this.owner = requestId;
    }
}
