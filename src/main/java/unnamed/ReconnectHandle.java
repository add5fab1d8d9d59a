/*
 * Records whether a disconnected client should reconnect, along with an optional condition, an
 * executor, a transport config and a message to reconnect with. The thread that creates the handle
 * owns it, and ensureOpen rejects every other thread with IllegalStateException. giveUp clears
 * both the reconnect flag and any pending condition, but only on the owner thread and only before
 * closed is set.
 */
package unnamed;

/**
 * The reconnect decision taken inside a disconnected listener (the MQTT client's reconnector):
 * whether to reconnect, and a condition (a PendingResult) to wait for first. It may be changed
 * only on the thread that opened it, and not after it was closed.
 */
public final class ReconnectHandle {
    private final Thread owner = Thread.currentThread();
    public boolean closed;
    public boolean reconnect;
    /** Where the condition's callbacks run (a ClientExecutor). */
    public Object executor = ExecutorPool.direct;
    /** null, or a PendingResult to complete before reconnecting. */
    public Object condition;
    /** The transport config (a ConnectionConfig) and CONNECT message (a ConnectHandler) to reconnect with. */
    public Object config;
    public Object params;

    public ReconnectHandle(boolean reconnect) {
        this.reconnect = reconnect;
    }

    public void ensureOpen() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("The reconnector must only be used on the thread of onDisconnected.");
        }
    }

    /** No reconnect after this disconnect. */
    public void giveUp() {
        ensureOpen();
        // The thread check runs before this one, so a foreign thread gets IllegalStateException
        // even when the handle is closed.
        if (closed) {
            throw new UnsupportedOperationException("reconnect must only be called in onDisconnected.");
        }
        reconnect = false;
        condition = null;
    }
}
