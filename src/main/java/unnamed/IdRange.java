/*
 * A mutable node whose start, end and next are changed in place by the list's owner; for example,
 * IdPool grows and merges runs. A run whose start equals its end is empty.
 */
package unnamed;

/**
 * A run of free ids [start, end) in a linked list of runs ordered by start (HiveMQ's Ranges.Range);
 * ProfileHolder's type 9 hands ids out of it and takes them back.
 */
public final class IdRange {
    public int start;
    public int end;
    public IdRange next;

    /** An empty run at start; the caller sets its end. */
    public IdRange(int start) {
        this(start, start, null);
    }

    public IdRange(int start, int end, IdRange next) {
        this.start = start;
        this.end = end;
        this.next = next;
    }
}
