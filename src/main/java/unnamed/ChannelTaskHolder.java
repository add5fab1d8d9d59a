/*
 * Pre-builds one Runnable each for read-complete, read, writability-change and flush events, all
 * sharing this holder, plus the given context.
 */
package unnamed;

public final class ChannelTaskHolder {
    final Runnable invokeChannelReadCompleteTask = new ChannelReadCompleteTask(this);
    final Runnable invokeReadTask = new ReadTask(this);
    final Runnable invokeChannelWritableStateChangedTask = new ChannelWritableStateChangedTask(this);
    final Runnable invokeFlushTask = new FlushTask(this);
    final ChannelHandlerContext next;

    public ChannelTaskHolder(ChannelHandlerContext next) {
        this.next = next;
    }
}
