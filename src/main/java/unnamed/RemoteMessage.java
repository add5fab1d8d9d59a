package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A CommandDispatch under the names the MQTT service's collectors use: message is the payload,
 * acknowledged the same flag as handled.
 */
public final class RemoteMessage extends CommandDispatch {
    public final Object message;
    public final AtomicBoolean acknowledged;

    public RemoteMessage(CommandType source, Object message) {
        super(source, message);
        this.message = message;
        this.acknowledged = handled;
    }
}
