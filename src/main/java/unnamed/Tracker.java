/*
 * Holds the mutable fields of one seek run. start and end are in nanoseconds, and
 * easing.evaluate(0) gives the fraction the run started from.
 */
package unnamed;

/**
 * A seek animation running on a Coroutine (a seekable transition): from start to end (nanos), an
 * optional spec (handle), where it started (easing: the starting fraction at index 0) and its
 * duration (result) when it has no spec of its own.
 */
public final class Tracker {
    public long start;
    public long end;
    public Object handle;
    /**
     * Used as the duration only when handle is null; when a spec is present, the spec governs.
     */
    public long result;
    public Values easing;

    /** Indexed values of an animation vector. */
    public interface Values {
        float evaluate(int index);
    }
}
