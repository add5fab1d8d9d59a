/*
 * Holds an immutable snapshot of the device state. readStatus delegates to
 * EnvironmentUtils.buildDeviceStatus, which supplies every value. The constructor copies the two
 * memory figures out of the MemoryInfo it is given, so the snapshot keeps plain longs rather than
 * that object. toString lists every field by name, in declaration order. The Companion holds no
 * members.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's state as the MQTT connected event reports it: device description, low-RAM flag,
 * memory, process start time, battery and storage percentages, screen brightness (0..255),
 * whether the screen is interactive, and the orientation.
 */
public final class DeviceStatus {
    public static final Companion Companion = new Companion();

    public final String device;
    public final boolean isLowRamDevice;
    /**
     * Bytes available when the snapshot was built, read from MemoryInfo.availMem. Later changes to
     * that MemoryInfo object do not reach this field.
     */
    public final long availableMemory;
    public final long totalMemory;
    public final long appStartTime;
    public final int batteryPercentage;
    public final int storageUsagePercentage;
    public final int screenBrightness;
    public final boolean isInteractive;
    public final String orientation;

    /**
     * memory is dereferenced at once, so passing null throws NullPointerException here.
     */
    public DeviceStatus(String device, boolean isLowRamDevice, ActivityManager.MemoryInfo memory, long appStartTime,
            int batteryPercentage, int storageUsagePercentage, int screenBrightness, boolean isInteractive, String orientation) {
        this.device = device;
        this.isLowRamDevice = isLowRamDevice;
        this.availableMemory = memory.availMem;
        this.totalMemory = memory.totalMem;
        this.appStartTime = appStartTime;
        this.batteryPercentage = batteryPercentage;
        this.storageUsagePercentage = storageUsagePercentage;
        this.screenBrightness = screenBrightness;
        this.isInteractive = isInteractive;
        this.orientation = orientation;
    }

    /** The status read now (see EnvironmentUtils.buildDeviceStatus). */
    public static DeviceStatus readStatus(Context context) {
        return EnvironmentUtils.buildDeviceStatus(context);
    }

    @Override
    public String toString() {
        return "DeviceStatus(device=" + device + ", isLowRamDevice=" + isLowRamDevice + ", availableMemory=" + availableMemory
                + ", totalMemory=" + totalMemory + ", appStartTime=" + appStartTime + ", batteryPercentage=" + batteryPercentage
                + ", storageUsagePercentage=" + storageUsagePercentage + ", screenBrightness=" + screenBrightness
                + ", isInteractive=" + isInteractive + ", orientation=" + orientation + ")";
    }

    public static final class Companion {
        Companion() {
        }
    }
}
