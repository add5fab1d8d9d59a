/*
 * Forwards channel operations to a ChannelAccess. Each one that acts on the channel is bracketed
 * by an increment and a decrement of parent.channel.executingStackCnt, followed by
 * maybeRunPendingTasks(). The counter equals the number of wrapped operations on the call stack,
 * so a write issued through this wrapper from inside a wrapped flush runs at depth 2. The address
 * and outboundBuffer getters pass through without touching the counter.
 */
package unnamed;

import java.net.SocketAddress;

public final class ExecutingWrapper implements ChannelOps {
    /**
     * The counter lives on parent.channel, not on this wrapper.
     */
    final ChannelAccess parent;

    public ExecutingWrapper(ChannelAccess owner) {
        this.parent = owner;
    }

    @Override
    public void beginRead() {
        // Raised before delegating, so anything run inside beginRead sees a nonzero depth.
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.beginRead();
        } finally {
            this.parent.channel.executingStackCnt--;
            // Called after the decrement, so for an outermost call it sees the depth already back
            // at 0; every wrapped method below repeats this same sequence.
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public void bind(SocketAddress address, OperationPromise promise) {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.bind(address, promise);
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public void close(OperationPromise promise) {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.close(promise);
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public void closeForcibly() {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.closeForcibly();
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public void connect(SocketAddress address, SocketAddress address2, OperationPromise promise) {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.connect(address, address2, promise);
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public void deregister(OperationPromise promise) {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.deregister(promise);
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public void disconnect(OperationPromise promise) {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.disconnect(promise);
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public void flush() {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.flush();
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public SocketAddress localAddress() {
        // Pure queries skip both the depth bookkeeping and the pending-task check.
        return this.parent.localAddress();
    }

    @Override
    public OutboundQueue outboundBuffer() {
        return this.parent.outboundBuffer();
    }

    @Override
    public void register(LoopExecutor loop, OperationPromise promise) {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.register(loop, promise);
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }

    @Override
    public SocketAddress remoteAddress() {
        return this.parent.remoteAddress();
    }

    @Override
    public void write(Object msg, OperationPromise promise) {
        this.parent.channel.executingStackCnt++;
        try {
            this.parent.write(msg, promise);
        } finally {
            this.parent.channel.executingStackCnt--;
            this.parent.channel.maybeRunPendingTasks();
        }
    }
}
