/*
 * Handles the end of a reconnect attempt as a BiConsumer of a value and a failure, moving the
 * shared session state with compare-and-set loops. When the client's reconnect flag is off, the
 * state goes from DISCONNECTED_RECONNECT to DISCONNECTED, the session is cleaned up and the
 * observer gets a ReconnectException. When the flag is on, the state goes to CONNECTING_RECONNECT
 * and Connector starts a new connect with the client's current config and params.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReconnectCallback implements java.util.function.BiConsumer {
    public final ReconnectHandle client;
    public final Session session;
    public final ObserverHolder observerHolder;
    public final MqttEventLoop scheduler;

    public ReconnectCallback(ReconnectHandle client, Session session, ObserverHolder observerHolder, MqttEventLoop scheduler) {
        this.client = client;
        this.session = session;
        this.observerHolder = observerHolder;
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Object value, Object failure) {
        Throwable error = (Throwable) failure;
        ReconnectHandle client = this.client;
        client.ensureOpen();
        boolean connected = client.reconnect;
        Session session = this.session;
        ObserverHolder observerHolder = this.observerHolder;
        // With reconnect off, the compare-and-set is retried only while the state still reads
        // DISCONNECTED_RECONNECT. If another thread moved it elsewhere, the method returns without
        // cleanup or any notification.
        if (!connected) {
            AtomicReference state = session.state;
            ConnectionState expectedState = ConnectionState.DISCONNECTED_RECONNECT;
            ConnectionState disconnectedState = ConnectionState.DISCONNECTED;
            do {
                if (state.compareAndSet(expectedState, disconnectedState)) {
                    session.cleanup();
                    if (observerHolder != null) {
                        SingleObserver observer = observerHolder.observer;
                        // A null failure means the attempt ended without an error, so the observer
                        // gets a cancellation error instead of a wrapped failure.
                        if (error == null) {
                            ReconnectException cancelled = new ReconnectException("Reconnect was cancelled.", null);
                            if (observer != null) {
                                observer.onError(cancelled);
                            }
                            return;
                        }
                        ReconnectException failedException = new ReconnectException(error);
                        if (observer != null) {
                            observer.onError(failedException);
                        }
                    }
                    return;
                }
            } while (state.get() == expectedState);
            return;
        }
        AtomicReference reconnectState = session.state;
        ConnectionState disconnectedReconnect = ConnectionState.DISCONNECTED_RECONNECT;
        ConnectionState connectingReconnect = ConnectionState.CONNECTING_RECONNECT;
        do {
            if (reconnectState.compareAndSet(disconnectedReconnect, connectingReconnect)) {
                client.ensureOpen();
                ConnectionConfig connectionConfig = (ConnectionConfig) client.config;
                // When the client's config differs, the session adopts it and its pendingHandle is
                // cleared. An equal config leaves both untouched.
                if (!session.config.equals(connectionConfig)) {
                    session.config = connectionConfig;
                    session.pendingHandle = null;
                }
                client.ensureOpen();
                // Only the thread that wins the compare-and-set from DISCONNECTED_RECONNECT
                // reaches this call, so one state change starts at most one connect. The observer
                // goes into a fresh ObserverHolder.
                Connector.connect(session, (ConnectHandler) client.params, new ObserverHolder(observerHolder), this.scheduler);
                return;
            }
        } while (reconnectState.get() == disconnectedReconnect);
    }
}
