/*
 * Keeps the packed offset both in OffsetValue and in its own field.
 */
package unnamed;

/** A drag's offset (packed floats) with the time it was seen; merging adds offsets, keeps the later time. */
public class ScrollDelta extends OffsetValue {
    public final long offset;
    public final long time;

    public ScrollDelta(long offset, long time) {
        super(offset);
        this.offset = offset;
        this.time = time;
    }

    /** time, under the name the wheel scroll reads it by. */
    public long getTimeMillis() {
        return time;
    }

    public ScrollDelta merge(ScrollDelta other) {
        // super.plus adds the offsets without reentering the override below; e.g. times 100 and
        // 120 give 120.
        return new ScrollDelta(super.plus(other).packed, Math.max(time, other.time));
    }

    @Override
    public OffsetValue plus(OffsetValue other) {
        // Adding a plain OffsetValue keeps this delta's time.
        return other instanceof ScrollDelta ? merge((ScrollDelta) other) : new ScrollDelta(super.plus(other).packed, time);
    }
}
