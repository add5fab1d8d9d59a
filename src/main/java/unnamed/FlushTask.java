/*
 * A reusable task that calls invokeFlush on the holder's next context each time it runs. next is
 * read when the task runs, not when it is built.
 */
package unnamed;

/** Runs flush on the next context when an executor runs this. */
public final class FlushTask implements Runnable {
    final ChannelTaskHolder holder;

    public FlushTask(ChannelTaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.next.invokeFlush();
    }
}
