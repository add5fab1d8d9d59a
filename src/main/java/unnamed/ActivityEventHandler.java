/*
 * Adapts EventBus flows to kotlinx collection. Each emitted value goes to one MqttEventHandler,
 * built once for the activity and kind. The Kotlin continuation is wrapped by
 * ForeignContinuation.of so the handler can suspend and later resume the collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import uk.belvetix.webviewkiosk.MainActivity;

/**
 * The activity's collector of EventBus streams as kotlinx's FlowCollector: each event goes to
 * {@link MqttEventHandler} of the same kind (0 commands, 1 requests).
 */
public final class ActivityEventHandler implements FlowCollector<Object> {
    private final MqttEventHandler handler;

    public ActivityEventHandler(MainActivity activity, int kind) {
        this.handler = new MqttEventHandler(activity, (byte) kind);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return handler.handleMqttEvent(value, ForeignContinuation.of(continuation));
    }
}
