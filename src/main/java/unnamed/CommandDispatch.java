package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A remote command or settings update on its way to the app; the first handler that claims
 * handled applies it.
 */
public class CommandDispatch {
    public final CommandType source;
    public final Object payload;
    public final AtomicBoolean handled = new AtomicBoolean(false);

    public CommandDispatch(CommandType source, Object payload) {
        this.source = source;
        this.payload = payload;
    }

    public CommandDispatch(Object payload, CommandType source) {
        this(source, payload);
    }
}
