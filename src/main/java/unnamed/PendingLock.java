/*
 * Stateless singleton; compare against INSTANCE to detect this lock state.
 */
package unnamed;

/** One state of the app lock (see LockStatus). */
public final class PendingLock implements LockStatus {
    public static final PendingLock INSTANCE = new PendingLock();

    private PendingLock() {
    }
}
