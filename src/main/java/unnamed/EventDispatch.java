/*
 * Adds one sample to a velocity collector. The sample is the event's uptime with its position
 * moved by offset through CallbackResult.add.
 */
package unnamed;

/** Feeds a pointer change into a velocity collector (addPointerInputChange), shifted by offset. */
public final class EventDispatch {
    private EventDispatch() {
    }

    public static void dispatch(Collector collector, EventPayload event, long offset) {
        collector.add(event.uptimeMillis, CallbackResult.add(event.position, offset));
    }
}
