/*
 * Keeps a combined use count in one long, along with a task queue that is created on first
 * enqueue. Uses are added and removed in pairs through increased and decreased, and shutdown runs
 * once the count falls to zero or below, but only if a plain increase has set updateOnRepeat.
 * pollTask runs at most one queued task per call.
 */
package unnamed;

public abstract class TaskQueueExecutor extends TaskDispatcher
{
    public static final int INITIAL_COUNT;
    public long increment;
    public boolean updateOnRepeat;
    public AppSetupConfig queue;

    static
    {
        INITIAL_COUNT = 0;
    }

    public final void increased(boolean z)
    {
        // the flagged kind is counted in the upper 32 bits
        this.increment = (z ? 4294967296L : 1L) + this.increment;
        if (!z)
        {
            this.updateOnRepeat = true;
        }
    }

    public final boolean pollTask()
    {
        AppSetupConfig config = this.queue;
        if (config != null)
        {
            // Tasks come off the front in the order enqueue added them; an empty or missing queue
            // yields false.
            QueuedTask task = (QueuedTask) (config.isEmpty() ? null : config.removeFirst());
            if (task != null)
            {
                task.run();
                return true;
            }
        }
        return false;
    }

    public final void decreased(boolean z)
    {
        // E.g. one flagged and one plain increase give 0x100000001; decreasing the flagged one
        // leaves 1, and decreasing the plain one reaches 0 and calls shutdown.
        if ((this.increment -= z ? 4294967296L : 1L) <= 0L && this.updateOnRepeat)
        {
            shutdown();
        }
    }

    public final void enqueue(QueuedTask task)
    {
        AppSetupConfig config = this.queue;
        if (config == null)
        {
            config = new AppSetupConfig();
            this.queue = config;
        }
        config.addLast(task);
    }

    public abstract long getCapacity();

    public abstract void shutdown();
}
