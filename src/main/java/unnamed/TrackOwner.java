/*
 * Subclasses supply the release step and the reader, and StateAction chooses which to use.
 */
package unnamed;

/** What StateAction acts on: kind 0 releases it; the other kind binds its reader into its slot's states. */
public abstract class TrackOwner {
    /**
     * The slot whose states receive the reader; callers assign it.
     */
    public StateSlot slot;

    public abstract void release();

    public abstract Object getReader();
}
