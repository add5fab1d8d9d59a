/*
 * Holds one four-byte array per group of Android releases, each ending in a zero byte; the SDK
 * level in each name picks which array is written.
 */
package unnamed;

/**
 * Stand-in for AndroidX profileinstaller's ProfileVersion: the baseline-profile format version
 * written for each group of Android releases (four ASCII bytes, the last one zero).
 */
public final class ProfileVersions {
    public static final byte[] forSdk24 = {'0', '0', '1', 0};
    public static final byte[] forSdk26 = {'0', '0', '5', 0};
    public static final byte[] forSdk27 = {'0', '0', '9', 0};
    public static final byte[] forSdk28 = {'0', '1', '0', 0};
    public static final byte[] forSdk31 = {'0', '1', '5', 0};

    private ProfileVersions() {
    }
}
