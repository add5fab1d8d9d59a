/*
 * One shared instance is reached through INSTANCE, and the private constructor prevents any other.
 */
package unnamed;

/** One state of the app lock (see LockStatus). */
public final class ExpiredLock implements LockStatus {
    public static final ExpiredLock INSTANCE = new ExpiredLock();

    private ExpiredLock() {
    }
}
