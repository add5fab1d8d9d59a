/*
 * The two-argument constructor gives the superclass only the message and attaches a non-null cause
 * afterwards with initCause; a null cause leaves no cause set.
 */
package unnamed;

import com.hivemq.client.mqtt.exceptions.ConnectionFailedException;

/** A reconnect that was called off or failed (HiveMQ's ConnectionFailedException). */
public final class ReconnectException extends ConnectionFailedException {
    public ReconnectException(String message, Throwable cause) {
        super(message);
        if (cause != null) {
            initCause(cause);
        }
    }

    public ReconnectException(Throwable cause) {
        super(cause);
    }
}
