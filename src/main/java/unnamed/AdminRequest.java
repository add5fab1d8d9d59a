/*
 * Immutable holder for the lock-task feature flag bits an admin change applies.
 */
package unnamed;

/** A device-admin change to apply: the lock-task feature flags (DevicePolicyManager's). */
public class AdminRequest {
    public final int flags;

    public AdminRequest(int flags) {
        this.flags = flags;
    }
}
