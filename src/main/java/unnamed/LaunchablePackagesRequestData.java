/*
 * Holds the single flag of a get_launchable_packages request, with equality, hashing and toString
 * all based on that flag.
 */
package unnamed;

/**
 * The data of a "get_launchable_packages" request: whether to list only the packages allowed in
 * lock-task mode (false when absent).
 */
public final class LaunchablePackagesRequestData {
    public final boolean filterLockTaskPermitted;

    // Used by LaunchablePackagesRequestSerializer; bit 0 of seenMask marks the field as read.
    public LaunchablePackagesRequestData(int seenMask, boolean filterLockTaskPermitted) {
        // When bit 0 is clear, the field counts as absent and the flag is false whatever was
        // passed. For example, seenMask 0 with true gives false, while seenMask 1 with true gives
        // true.
        this.filterLockTaskPermitted = (seenMask & 1) != 0 && filterLockTaskPermitted;
    }

    public LaunchablePackagesRequestData(boolean filterLockTaskPermitted) {
        this.filterLockTaskPermitted = filterLockTaskPermitted;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LaunchablePackagesRequestData
                && filterLockTaskPermitted == ((LaunchablePackagesRequestData) other).filterLockTaskPermitted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(filterLockTaskPermitted);
    }

    @Override
    public String toString() {
        return "Data(filterLockTaskPermitted=" + filterLockTaskPermitted + ")";
    }
}
