/*
 * Implementations supply defaultValue and arrangeWithSpacing, and the default methods route
 * spacing and arrange to them. The interface also carries a static memory-info helper.
 */
package unnamed;

/** Places children down a column: writes each child's top into outPositions. */
public interface VerticalArrangement extends TopArrangement {
    /** Gap between neighbouring children (dp). */
    float defaultValue();

    default float spacing() {
        return defaultValue();
    }

    void arrangeWithSpacing(CallbackRequest density, int totalSize, int[] sizes, int[] outPositions);

    /** Arrangement.Vertical.arrange: the same as arrangeWithSpacing. */
    default void arrange(CallbackRequest density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeWithSpacing(density, totalSize, sizes, outPositions);
    }

    /** The memory figures of the device (ActivityManager.getMemoryInfo); the status report reaches it under this name. */
    static android.app.ActivityManager.MemoryInfo memoryInfoOf(android.app.ActivityManager manager) {
        // A fresh MemoryInfo on every call, filled in by getMemoryInfo, so callers never share
        // one.
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }
}
