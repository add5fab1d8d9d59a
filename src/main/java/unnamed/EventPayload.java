/*
 * Extends PointerChange with the timing, pressure, previous state, type, history and scroll data
 * of one change. All fields are final and set once.
 */
package unnamed;

import java.util.List;

/**
 * A pointer change with its previous state (Compose's full PointerInputChange), as the pointer
 * producer builds it from one event's pointer and the state remembered from the one before.
 */
public class EventPayload extends PointerChange {
    public final long uptimeMillis;
    public final float pressure;
    /**
     * The previous values belong to the event before this one. For example, uptimeMillis 120 with
     * previousUptimeMillis 104 is a 16 ms step.
     */
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    /**
     * The list reference is stored as given, not copied, so later changes to it show through this
     * field.
     */
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public EventPayload(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta,
            long originalEventPosition) {
        // Only id, position and pressed go to PointerChange. The rest is stored here.
        super(id, position, pressed);
        this.uptimeMillis = uptimeMillis;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }
}
