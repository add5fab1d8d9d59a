/*
 * Subclasses supply runPendingTasks, and maybeRunPendingTasks calls it only while the nesting
 * counter is zero.
 */
package unnamed;

/** A channel driven by hand in tests (Netty's EmbeddedChannel) as its unsafe wrapper uses it. */
public abstract class EmbeddedChannelBase {
    /** How deep unsafe calls are nested; queued tasks run only once the outermost call returns. */
    public int executingStackCnt;

    /** Runs the tasks queued on the channel's event loop. */
    public abstract void runPendingTasks();

    public void maybeRunPendingTasks() {
        // While the counter is above zero, the tasks wait until the outermost call runs them.
        if (executingStackCnt == 0) {
            runPendingTasks();
        }
    }
}
