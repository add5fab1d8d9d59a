/*
 * A plain record of one pointer's report: identity, time, positions, press state, pressure, type,
 * historical samples and scroll delta. Every value is stored exactly as given, with no checks.
 */
package unnamed;

import java.util.List;

/** One pointer of a pointer-input event as the platform reported it (Compose's PointerInputEventData). */
public final class PointerData {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public PointerData(long id, long uptime, long screenPosition, long position, boolean down, float pressure, int type,
            List historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        // The list is kept by reference, so later changes to it show through this field.
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }
}
