/*
 * Keeps the free ids as a singly linked list of half-open runs, sorted by start. release walks the
 * list from the head. It either prepends a single-id run, grows a run at its start or end, merges
 * two runs that come to touch, or inserts a single-id run between two runs. returnTo makes the
 * test for one run and tells release whether to go on.
 */
package unnamed;

/**
 * The ids from min to max that an MQTT connection hands to its packets and requests, kept as a
 * list of free runs (the same list as ProfileHolder's type 9, apart so that a connection does not
 * depend on that class).
 */
public final class IdPool {
    private IdRange free;

    public IdPool(int min, int max) {
        // max is inclusive, so the first run ends at max + 1. For example, IdPool(1, 10) starts as
        // the single run [1, 11).
        free = new IdRange(min, max + 1, null);
    }

    /** Gives id back: it joins the run it touches, or becomes a run of its own. */
    public void release(int id) {
        IdRange range = free;
        // An id more than one below the head run cannot join it, so it becomes the new head.
        if (id < range.start - 1) {
            free = new IdRange(id, id + 1, range);
            return;
        }
        IdRange previous = range;
        range = returnTo(range, id);
        while (range != null) {
            // The id falls in the gap before this run without touching it, so a single-id run is
            // linked in after the previous run.
            if (id < range.start - 1) {
                previous.next = new IdRange(id, id + 1, range);
                return;
            }
            previous = range;
            range = returnTo(range, id);
        }
    }

    /** Puts id into range when it touches it; returns the next range to try, or null when done. */
    private static IdRange returnTo(IdRange range, int id) {
        IdRange next = range.next;
        if (id == range.start - 1) {
            range.start = id;
            return null;
        }
        if (id < range.end) {
            throw new IllegalStateException("The id was already returned. This must not happen and is a bug.");
        }
        if (id == range.end && next != null) {
            // For example, with runs [1,3) and [4,6), releasing 3 grows the first run to [1,4).
            // That run now meets the second, and the two merge into [1,6).
            range.end++;
            // The runs now touch: they become one.
            if (range.end == next.start) {
                range.end = next.end;
                range.next = next.next;
            }
            return null;
        }
        if (next == null) {
            throw new IllegalStateException("The id is greater than maxId. This must not happen and is a bug.");
        }
        return next;
    }
}
