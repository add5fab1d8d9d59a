package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A RemoteMessage under the names the activity's collectors use: payload is the message, handled
 * the same flag as acknowledged.
 */
public final class CommandDispatch extends RemoteMessage {
    public final Object payload;
    public final AtomicBoolean handled;

    public CommandDispatch(CommandType source, Object payload) {
        super(source, payload);
        this.payload = payload;
        this.handled = acknowledged;
    }

    public CommandDispatch(Object payload, CommandType source) {
        this(source, payload);
    }
}
