/*
 * Wraps a Timeline so that positions repeat: each query time plus offset is folded into a single
 * period before the source answers it. The period is (step + count) million, so step 2 and count 3
 * give 5,000,000. The constructor sets offset to 0. Once a time passes the first period, the
 * default handed to the source becomes the source's own next position at the period's end.
 */
package unnamed;

public final class PeriodicSchedule implements Schedule {
    public final Timeline source;
    public final long period;
    public final long offset;

    public PeriodicSchedule(Timeline timeline) {
        this.source = timeline;
        final int totalRows = timeline.getStep() + timeline.getCount();
        // The long literal makes the product long, so a large row count does not overflow int.
        this.period = 1000000L * totalRows;
        this.offset = 0L;
    }

    @Override
    public final boolean isPeriodic() {
        return true;
    }

    public final long wrapTime(long t) {
        final long d = t + offset;
        // Non-positive times clamp to 0; otherwise the remainder is taken, so period 5,000,000 and
        // time 12,000,000 give 2,000,000.
        if (d <= 0L) return 0L;
        return d - (d / period * period);
    }

    public final NativeVector resolveBoundary(long t, NativeVector leftPosition, NativeVector positionDefault, NativeVector rightPosition) {
        return t + offset > period ? source.nextPosition(period - offset, leftPosition, rightPosition, positionDefault) : positionDefault;
    }

    @Override
    public final NativeVector nextPosition(long t, NativeVector leftPosition, NativeVector rightPosition, NativeVector positionDefault) {
        return source.nextPosition(wrapTime(t), leftPosition, rightPosition, resolveBoundary(t, leftPosition, positionDefault, rightPosition));
    }

    @Override
    public final NativeVector prevPosition(long t, NativeVector leftPosition, NativeVector rightPosition, NativeVector positionDefault) {
        return source.prevPosition(wrapTime(t), leftPosition, rightPosition, resolveBoundary(t, leftPosition, positionDefault, rightPosition));
    }

    @Override
    public final NativeVector endPosition(NativeVector placeholder, NativeVector leftPosition, NativeVector rightPosition) {
        // Long.MAX_VALUE goes through wrapTime like any other time and exceeds one period, so the
        // boundary lookup applies.
        return nextPosition(Long.MAX_VALUE, placeholder, leftPosition, rightPosition);
    }

    @Override
    public final long timeUntilNext(NativeVector currentView, NativeVector playerPosition, NativeVector direction) {
        return Long.MAX_VALUE;
    }
}
