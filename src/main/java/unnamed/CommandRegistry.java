package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Where command dispatch looks: contexts to borrow, listeners for payloads (both registered and
 * removed by their owners while dispatch may iterate), and the stream each dispatch ends on.
 */
public final class CommandRegistry {
    public static final CopyOnWriteArrayList<CommandSource> contextSources = new CopyOnWriteArrayList<>();
    public static final CopyOnWriteArrayList<CommandListener> listeners = new CopyOnWriteArrayList<>();
    // The kiosk activity collects commands from here (see EventBus).
    public static final MutableSharedFlow<Object> dispatches = EventBus.commandEvents;

    private CommandRegistry() {
    }
}
