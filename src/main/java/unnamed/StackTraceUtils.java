/*
 * Adds no members, and the private constructor keeps it from being instantiated.
 */
package unnamed;

/** {@link StackTraces} under the name the cancellation exception uses. */
public final class StackTraceUtils extends StackTraces {
    private StackTraceUtils() {
    }
}
