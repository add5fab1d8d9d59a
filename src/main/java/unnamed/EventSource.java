/*
 * Implementations send their events into sink's channel for as long as scope runs.
 */
package unnamed;

/** A source of events that sends them into a sink's channel while the given scope runs. */
public interface EventSource {
    Object collectInto(TaskScope scope, EventSink sink, kotlin.coroutines.Continuation<?> continuation);
}
