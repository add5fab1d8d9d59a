/*
 * A stateless singleton that stands for one lock state and is told apart by identity.
 */
package unnamed;

/** One state of the app lock (see LockStatus). */
public final class ActiveLock implements LockStatus {
    public static final ActiveLock INSTANCE = new ActiveLock();

    private ActiveLock() {
    }
}
