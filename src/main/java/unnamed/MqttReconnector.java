/*
 * Handles the disconnect of one MQTT client. First it cancels a pending connection attempt that
 * was made for this client. It gives up when the client has been replaced or the manager has
 * stopped. When auto-reconnect is configured and ConfigSource is available, it schedules a
 * reconnect that waits for the first of two PendingResults. It then logs the disconnect's source,
 * reconnect flag, cause and an optional hint; the early give-up returns skip this log.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MqttReconnector {
    public final ObjectRef client;
    public final Context appContext;
    public final PendingResult scope;

    public MqttReconnector(ObjectRef client, Context appContext, PendingResult scope) {
        this.client = client;
        this.appContext = appContext;
        this.scope = scope;
    }

    /**
     * The reconnector of state is used to give up, to schedule the reconnect and to read the final
     * reconnect flag.
     */
    public final void onDisconnected(DisconnectContext state) {
        PendingConnection pendingConnection = MqttManager.pendingConnection;
        // A pending connection attempt is cancelled and cleared only when it belongs to this
        // client. One made for another client is left alone.
        if (pendingConnection != null) {
            ClientHolder pendingConnectionClient = pendingConnection.client;
            Object built = client.element;
            if (built == null) {
                // If throwUninitialized returns, throw null still ends the method with a
                // NullPointerException.
                Equality.throwUninitialized("builtClient");
                throw null;
            }
            if (pendingConnectionClient != (ClientHolder) built) {
                pendingConnection = null;
            }
            if (pendingConnection != null) {
                pendingConnection.cancel();
                MqttManager.pendingConnection = null;
            }
        }

        Object brokerClient = client.element;
        if (brokerClient == null) {
            Equality.throwUninitialized("builtClient");
            throw null;
        }

        // A client that is no longer the manager's current one, or a stopped manager, gets no
        // reconnect and no log entry.
        if ((ClientHolder) brokerClient != MqttManager.client) {
            state.reconnector().giveUp();
            return;
        }

        if (MqttManager.stopped.get()) {
            state.reconnector().giveUp();
            return;
        }

        MqttConfig externalConfig = MqttManager.config;
        if (externalConfig == null) {
            Equality.throwUninitialized("config");
            throw null;
        }

        // A reconnect is scheduled only when autoReconnect is on and ConfigSource reports
        // availability. Otherwise only the log below runs.
        if (externalConfig.autoReconnect && new ConfigSource(appContext).isAvailable()) {
            MqttConfig currentConfig = MqttManager.config;
            if (currentConfig == null) {
                Equality.throwUninitialized("config");
                throw null;
            }

            // Source 1 is logged as USER below, so with reconnectUnlessUser set, a user disconnect
            // is not reconnected.
            if (currentConfig.reconnectUnlessUser && state.source() != 1) {
                PendingResult userDisconnectDeferred = new PendingResult();
                // The launched coroutine receives userDisconnectDeferred, and the reconnect waits
                // for it or for scope, whichever completes first.
                ExceptionReporter job = Equality.launch(MqttManager.scope, null, new ActionCoroutine(userDisconnectDeferred, null, (byte) 7), 3);
                PendingResult[] resultSources = {userDisconnectDeferred, scope};
                int index = 0;
                PendingResult resultTask;
                // completes with whichever source finishes first
                while (true) {
                    // Reached only when both sources were still pending. resultTask is then
                    // completed later by the callbacks registered on each source.
                    if (index >= 2) {
                        PendingResult[] sources = (PendingResult[]) resultSources.clone();
                        resultTask = new PendingResult();
                        for (int i = 0; i < 2; i++) {
                            PendingResult source = sources[i];
                            NamedRunnable callback = new NamedRunnable();
                            callback.target = resultTask;
                            callback.source = source;
                            callback.sources = sources;
                            source.addCallback(callback);
                        }
                        if (resultTask.result != null) {
                            for (int i = 0; i < 2; i++) {
                                if (sources[i].result != null) {
                                    while (++i < 2) {
                                        if (sources[i].result == null) {
                                            sources[i].cancel();
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                    // An already completed source decides at once. For example, if only scope is
                    // done, index 0 is skipped, index 1 yields a completed resultTask, and no
                    // callbacks are attached.
                    Object result = resultSources[index].result;
                    if (result == null) {
                        index++;
                        continue;
                    }
                    // A failure whose cause is not already a WrappedFailure is wrapped once before
                    // it becomes the result.
                    if (result instanceof FailedResult) {
                        Throwable cause = ((FailedResult) result).cause;
                        if (cause != null && !(cause instanceof WrappedFailure)) {
                            WrappedFailure wrapped = new WrappedFailure(cause);
                            result = new FailedResult(wrapped);
                        }
                    }
                    resultTask = new PendingResult(result);
                    break;
                }

                // Once the race settles, the launched job is cancelled.
                JobCancelLambda cancelJob = new JobCancelLambda(job, (byte) 0);
                resultTask.then(null, new CallbackLambda(cancelJob, (byte) 7));

                ReconnectHandle handle = state.reconnector();
                DispatchingComposable reconnectAction = new DispatchingComposable(client, appContext, state, (byte) 11);
                CallbackLambda onDisconnect = new CallbackLambda(reconnectAction, (byte) 8);
                // ensureOpen and the closed check make sure a reconnect is requested only while
                // the handle is still open for this callback.
                handle.ensureOpen();
                if (handle.closed) {
                    throw new UnsupportedOperationException("reconnectWhen must only be called in onDisconnected.");
                }
                handle.reconnect = true;
                Executor executor = (ClientExecutor) handle.executor;
                // A direct executor is swapped for fallbackExecutor unless inline execution is
                // allowed. getClass() null-checks any other executor.
                if (!PendingResult.inlineAllowed && executor == ExecutorPool.direct) {
                    executor = PendingResult.fallbackExecutor;
                } else {
                    executor.getClass();
                }
                // The reconnect action runs after resultTask completes. An existing condition is
                // combined with the new task rather than replaced.
                PendingResult task = resultTask.then(executor, onDisconnect);
                PendingResult prevSource = (PendingResult) handle.condition;
                handle.condition = prevSource != null
                        ? PendingResult.combine(new PendingResult[]{prevSource, task}, 0, 1) : task;
            }
        }

        // A null message is treated as empty. The hint is added only when the message contains the
        // fixed-header text.
        String errorMessage = state.cause().getMessage();
        String hint = StringOps.contains(errorMessage == null ? "" : errorMessage, "fixed header flags must be 0 but were 8", true)
                ? "Hint: you may need to set 'MQTT -> Connection -> Use WebSocket' to true." : "";
        MqttManager mqttManager = MqttManager.INSTANCE;
        int source = state.source();
        ReconnectHandle handle = state.reconnector();
        handle.ensureOpen();
        // Read after the scheduling above, so the log shows whether a reconnect was requested.
        boolean reconnect = handle.reconnect;
        Throwable throwable = state.cause();
        MqttManager.log("disconnected",
                StringOps.trimIndentation(TextBlocks.normalize(new StringBuilder("\n                    source: ")
                .append(source != 1 ? source != 2 ? source != 3 ? "null" : "SERVER" : "CLIENT" : "USER")
                .append("\n                    reconnect: ").append(reconnect).append("\n                    cause: ")
                .append(throwable).append("\n\n                    ").append(hint).append("\n                    ").toString()))
                .toString(), 4);
    }
}
