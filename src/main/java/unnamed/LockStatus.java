package unnamed;

/** The app lock's state: PendingLock, ActiveLock or ExpiredLock ask for the lock screen. */
public interface LockStatus {
}
