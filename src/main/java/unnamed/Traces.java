/*
 * Gives every cheap exception the same zero-length trace array.
 */
package unnamed;

/** The shared, empty stack trace that cheap exceptions set instead of capturing their own. */
public final class Traces {
    /**
     * A zero-length array has no elements to change, so one instance can serve every exception.
     */
    public static final StackTraceElement[] DEFAULT_STACK_TRACE = new StackTraceElement[0];

    private Traces() {
    }
}
