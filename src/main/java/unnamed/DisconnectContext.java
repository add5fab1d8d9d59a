/*
 * Adapts the MQTT client's disconnected context for a listener. The source becomes a small code
 * and the cause passes through unchanged. The reconnect choice lives in a ReconnectHandle until
 * finish() hands it to the client, once.
 */
package unnamed;

import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientReconnector;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

import java.util.concurrent.CompletableFuture;

/**
 * What a disconnected listener sees (the MQTT client's disconnected context): who ended the
 * connection, why, and the reconnector to decide with. finish() hands the decision to the client.
 * Its job, completed while a reconnect condition is pending, calls that reconnect off.
 */
public final class DisconnectContext implements JobOwner {
    private final MqttClientDisconnectedContext context;
    private final ReconnectHandle reconnector;
    private final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);

    public DisconnectContext(MqttClientDisconnectedContext context) {
        this.context = context;
        MqttClientReconnector clientReconnector = context.getReconnector();
        // Seeded from the client's current reconnect flag; the listener edits this copy, not the
        // client's reconnector.
        this.reconnector = new ReconnectHandle(clientReconnector.isReconnect());
    }

    /** 1 USER, 2 CLIENT, 3 SERVER. */
    public int source() {
        MqttDisconnectSource source = context.getSource();
        switch (source) {
            case USER:
                return 1;
            case CLIENT:
                return 2;
            // SERVER, and any other source, maps to 3.
            default:
                return 3;
        }
    }

    public Throwable cause() {
        return context.getCause();
    }

    public ReconnectHandle reconnector() {
        return reconnector;
    }

    @Override
    public kotlinx.coroutines.CompletableJob getJob() {
        return job;
    }

    /** Closes the handle and passes its decision (and any condition) to the client's reconnector. */
    public void finish() {
        reconnector.closed = true;
        MqttClientReconnector clientReconnector = context.getReconnector();
        // The plain decision always goes to the client first; a condition can only add to it
        // below.
        clientReconnector.reconnect(reconnector.reconnect);
        Object condition = reconnector.condition;
        // Only a PendingResult condition under a true decision is bridged to a CompletableFuture;
        // otherwise the call above is the whole answer.
        if (reconnector.reconnect && condition instanceof PendingResult) {
            CompletableFuture<Object> future = new CompletableFuture<>();
            ((PendingResult) condition).then(null, (value, failure) -> {
                if (failure != null) {
                    future.completeExceptionally(failure);
                } else {
                    future.complete(value);
                }
            });
            // The condition's own callbacks already ran on it; this one runs on the client's thread.
            clientReconnector.reconnectWhen(future, (value, failure) -> {
                // When the condition settles, with a value or with a failure, a job that has
                // already completed turns the reconnect off; otherwise this callback changes
                // nothing.
                if (job.isCompleted()) {
                    clientReconnector.reconnect(false);
                }
            });
        }
    }
}
