/*
 * Each call reads the system wall clock afresh, so values can jump backwards if that clock is
 * adjusted.
 */
package unnamed;

/** The clock a ticking state shows: the current wall-clock time in milliseconds. */
public final class TickSource {
    private TickSource() {
    }

    public static Long current() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
