/*
 * One shared instance holds the observable lock status. The static volatile flags, readable from
 * any thread, decide whether the lock counts as showing.
 */
package unnamed;

/** The app lock: monitor.status holds the LockStatus; active while its lock screen shows. */
public final class LockController {
    public static final byte[] BYTES = new byte[0];
    public static final LockController monitor = new LockController();
    static volatile boolean active;
    static volatile long suspendedUntil;

    public final MutableState status = Bits.mutableStateOf(null);

    public static boolean isActive() {
        // While a suspension runs, isActive returns true. For example, suspendFor(5000) at time T
        // keeps it true until T+5000 ms.
        return active || System.currentTimeMillis() < suspendedUntil;
    }

    /** Keeps the lock screen away for millis, while a picker the app opened is in front. */
    public static void suspendFor(long millis) {
        suspendedUntil = System.currentTimeMillis() + millis;
    }
}
