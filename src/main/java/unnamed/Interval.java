package unnamed;

public final class Interval {
    public final long startMillis;
    public final long endMillis;
    public final boolean closed;

    /**
     * Fields are stored as given; no ordering of start and end is checked.
     */
    public Interval(long startMillis, long endMillis, boolean closed) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.closed = closed;
    }
}
