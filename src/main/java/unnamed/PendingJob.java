/*
 * One method, cancel; each implementation decides how its started work stops.
 */
package unnamed;

/** Work started ahead (a prefetch) that can be called off. */
public interface PendingJob {
    void cancel();
}
