/*
 * Holds one channel's config and callbacks, a dedicated lock object and a pending-task list with
 * an initial capacity of 16. The enabled flag starts false.
 */
package unnamed;

public final class ChannelState {
    public final ChannelConfig config;
    public final ChannelCallbacks callbacks;
    public final Object lock;
    public final ElementList pendingTasks;
    public boolean enabled;

    public ChannelState(ChannelConfig config, ChannelCallbacks callbacks) {
        this.config = config;
        this.callbacks = callbacks;
        this.lock = new Object();
        this.pendingTasks = new ElementList(new PendingTask[16]);
    }
}
