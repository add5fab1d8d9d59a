/*
 * Immutable record of two long values and a flag, each readable under two field names.
 */
package unnamed;

public final class Interval {
    public final long startMillis;
    public final long endMillis;
    public final boolean closed;
    // The pointer-state names (ProfileHolder's pointer table): uptime, position on screen, pressed.
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public Interval(long startMillis, long endMillis, boolean closed) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.closed = closed;
        // The second set of fields always repeats the first: uptime equals startMillis,
        // screenPosition equals endMillis and down equals closed.
        this.uptime = startMillis;
        this.screenPosition = endMillis;
        this.down = closed;
    }
}
