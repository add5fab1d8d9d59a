package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Where command dispatch looks: contexts to borrow, listeners for payloads (both registered and
 * removed by their owners while dispatch may iterate), and the stream each dispatch ends on.
 */
public final class CommandRegistry {
    public static final CopyOnWriteArrayList<CommandSource> contextSources = new CopyOnWriteArrayList<>();
    // The web views' command handlers (WebViewActionHandler kind 0 registers them).
    public static final CopyOnWriteArrayList<CommandHandlerEntry> listeners = new CopyOnWriteArrayList<>();
    // The command stream: the activity's command collector (MqttEventHandler kind 1) reads it.
    public static final MutableSharedFlow<Object> dispatches = EventBus.requestEvents;

    private CommandRegistry() {
    }
}
