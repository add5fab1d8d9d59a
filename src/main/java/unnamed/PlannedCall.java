/*
 * canceled is volatile, so a cancel from another thread is seen at once.
 */
package unnamed;

/** The call a route planner plans for; canceled stops the planning. */
public class PlannedCall {
    public volatile boolean canceled;
}
