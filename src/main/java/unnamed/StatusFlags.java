/*
 * Two independent flags; both, either or neither may be true.
 */
package unnamed;

/** Progress of one queued job as a status label reads it: running now, or finished. */
public final class StatusFlags {
    public final boolean active;
    public final boolean complete;

    public StatusFlags(boolean active, boolean complete) {
        this.active = active;
        this.complete = complete;
    }
}
