/*
 * Holds the persistence flag, the connection state and the per-connection fields of an MQTT
 * session. The state sits in an AtomicReference so that moves can be compare-and-set, while config
 * and pendingHandle are plain fields without that atomicity.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An MQTT client session: whether it persists across connections (clean start off) and the
 * state of its connection, which the client moves with compare-and-set.
 */
public final class Session {
    public final boolean persistent;
    public final AtomicReference<ConnectionState> state;
    /** The transport config of the current connection, and what was set up for it (dropped when the config changes). */
    public ConnectionConfig config;
    public Object pendingHandle;

    public Session(boolean persistent, ConnectionState state) {
        this.persistent = persistent;
        // The initial state is wrapped once here; later changes go through this same
        // AtomicReference and never replace it.
        this.state = new AtomicReference<>(state);
    }

    public ConnectionState getState() {
        return state.get();
    }

    public void setState(ConnectionState state) {
        // A plain set, unlike compare-and-set, overwrites whatever state is current.
        this.state.set(state);
    }

    /** Once the client is down for good: what the connection held is let go. */
    public void cleanup() {
        // Only pendingHandle is cleared; config and state keep their values.
        pendingHandle = null;
    }
}
