package unnamed;

/** The lock all remote commands' work shares, so no two commands' work overlaps. */
public final class CommandLocks {
    public static final MutexLock lock = new MutexLock();

    private CommandLocks() {
    }
}
