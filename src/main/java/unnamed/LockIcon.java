/*
 * Holds two static aliases, each the same ToolbarAction constant, so identity comparisons against
 * either name agree.
 */
package unnamed;

/** The lock and unlock toolbar actions under the name the lock items use (see ToolbarAction). */
public final class LockIcon {
    public static final ToolbarAction LOCK = ToolbarAction.LOCK;
    public static final ToolbarAction UNLOCK = ToolbarAction.UNLOCK;

    private LockIcon() {
    }
}
