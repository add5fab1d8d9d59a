/*
 * Implementers write only handleMqttEvent; emit wraps the kotlinx continuation with
 * ForeignContinuation.of and returns whatever handleMqttEvent returns.
 */
package unnamed;

/** A flow collector (kotlinx's FlowCollector) whose emit is named handleMqttEvent. */
public interface Consumer2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object handleMqttEvent(Object value, CoroutineContinuation continuation);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return handleMqttEvent(value, ForeignContinuation.of(continuation));
    }
}
