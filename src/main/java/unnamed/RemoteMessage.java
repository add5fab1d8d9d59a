package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A remote command, settings update or request on its way to the app (the streams' element, made
 * as a {@link CommandDispatch}); the first collector that claims acknowledged applies it.
 */
public class RemoteMessage {
    public final CommandType source;
    public final Object message;
    public final AtomicBoolean acknowledged = new AtomicBoolean(false);

    RemoteMessage(CommandType source, Object message) {
        this.source = source;
        this.message = message;
    }
}
