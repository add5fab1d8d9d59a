/*
 * Callers get the owner's CompletableJob through the single accessor and complete or cancel it
 * themselves.
 */
package unnamed;

/** Something whose work runs under a job that can be completed from outside (a reconnect scope). */
public interface JobOwner {
    kotlinx.coroutines.CompletableJob getJob();
}
