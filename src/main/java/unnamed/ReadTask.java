/*
 * A Runnable that calls invokeRead on the holder's next field each time it runs, reading next at
 * run time rather than at construction.
 */
package unnamed;

/** Runs read on the next context when an executor runs this. */
public final class ReadTask implements Runnable {
    final ChannelTaskHolder holder;

    public ReadTask(ChannelTaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.next.invokeRead();
    }
}
