/*
 * Holds an immutable snapshot of a kiosk device: current URL, lock flag and lock type, last
 * interaction time, battery, app and system brightness, interactivity and media volume. Two
 * constructors fill the same nine fields; the one taking a seen bitmask checks presence against
 * KioskStatusSerializer's descriptor, while the plain one assigns directly. copy$default derives a
 * new snapshot from an existing one, and equals, hashCode and toString each cover all nine fields.
 */
package unnamed;

public final class KioskStatus {
    public static final KioskStatusCompanion Companion = new KioskStatusCompanion();

    /**
     * Nine slots, one per field in declaration order; only the third, lined up with lockStateType,
     * is non-null.
     */
    public static final LineIndexState[] childSerializers = {null, null, RangeUtils.createMutableFlow(BufferMode.PUBLICATION, new PublicationFlowFactory((byte) 18)), null, null, null, null, null, null};
    public final String currentUrl;
    public final boolean isLocked;
    public final LockState lockStateType;
    public final long lastInteractionTime;
    public final int batteryPercentage;
    public final int appBrightnessPercentage;
    public final int systemBrightness;
    public final boolean isDeviceInteractive;
    public final int mediaVolumePercentage;

    public KioskStatus(int seen, String currentUrl, boolean isLocked, LockState lockStateType, long lastInteractionTime, int batteryPercentage, int appBrightnessPercentage, int systemBrightness, boolean isDeviceInteractive, int mediaVolumePercentage) {
        // 511 is nine set bits; unless seen contains all of them, the missing ones are reported
        // through throwMissingFields with the serializer's descriptor and no field is assigned.
        if (511 != (seen & 511)) {
            Scheduler.throwMissingFields(seen, 511, KioskStatusSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentUrl = currentUrl;
        this.isLocked = isLocked;
        this.lockStateType = lockStateType;
        this.lastInteractionTime = lastInteractionTime;
        this.batteryPercentage = batteryPercentage;
        this.appBrightnessPercentage = appBrightnessPercentage;
        this.systemBrightness = systemBrightness;
        this.isDeviceInteractive = isDeviceInteractive;
        this.mediaVolumePercentage = mediaVolumePercentage;
    }

    /**
     * Each set mask bit keeps the original's value for one parameter: 1 url, 2 locked, 4
     * lockState, 128 deviceInteractive, 256 mediaVolume; a cleared bit takes the argument.
     * Example: mask 385 (1 + 128 + 256) keeps url, interactivity and volume, and uses the passed
     * locked flag and lock state.
     */
    public static KioskStatus copy$default(KioskStatus kioskStatus, String url, boolean locked, LockState lockState, boolean deviceInteractive, int mediaVolume, int mask) {
        if ((mask & 1) != 0) {
            url = kioskStatus.currentUrl;
        }
        String currentUrl = url;
        if ((mask & 2) != 0) {
            locked = kioskStatus.isLocked;
        }
        boolean isLocked = locked;
        if ((mask & 4) != 0) {
            lockState = kioskStatus.lockStateType;
        }
        LockState lockStateType = lockState;
        // These four fields have no parameter here and are always copied unchanged from the
        // original.
        long lastInteractionTime = kioskStatus.lastInteractionTime;
        int batteryLevel = kioskStatus.batteryPercentage;
        int screenBrightness = kioskStatus.appBrightnessPercentage;
        int defaultBrightness = kioskStatus.systemBrightness;
        boolean isDeviceInteractiveLocal = (mask & 128) != 0 ? kioskStatus.isDeviceInteractive : deviceInteractive;
        int volume = (mask & 256) != 0 ? kioskStatus.mediaVolumePercentage : mediaVolume;
        // The getClass() calls act as null checks: a null url or lock state left after defaulting
        // throws NullPointerException before any object is built.
        kioskStatus.getClass();
        currentUrl.getClass();
        lockStateType.getClass();
        return new KioskStatus(currentUrl, isLocked, lockStateType, lastInteractionTime, batteryLevel, screenBrightness, defaultBrightness, isDeviceInteractiveLocal, volume);
    }

    /**
     * Only currentUrl goes through Equality.equal; lockStateType is compared by reference and the
     * other seven fields by primitive value, stopping at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KioskStatus)) {
            return false;
        }
        KioskStatus status = (KioskStatus) other;
        if (!Equality.equal(this.currentUrl, status.currentUrl)) {
            return false;
        }
        if (this.isLocked != status.isLocked) {
            return false;
        }
        if (this.lockStateType != status.lockStateType) {
            return false;
        }
        if (this.lastInteractionTime != status.lastInteractionTime) {
            return false;
        }
        if (this.batteryPercentage != status.batteryPercentage) {
            return false;
        }
        if (this.appBrightnessPercentage != status.appBrightnessPercentage) {
            return false;
        }
        if (this.systemBrightness != status.systemBrightness) {
            return false;
        }
        if (this.isDeviceInteractive != status.isDeviceInteractive) {
            return false;
        }
        return this.mediaVolumePercentage == status.mediaVolumePercentage;
    }

    public final int hashCode() {
        // Folds fields with the multiplier 31 and uses 1231 and 1237 for true and false, as
        // Boolean.hashCode does; the long lastInteractionTime enters through StyleMerger.mix.
        return ((((((((StyleMerger.mix(((((this.currentUrl.hashCode() * 31) + (this.isLocked ? 1231 : 1237)) * 31) + this.lockStateType.hashCode()) * 31, 31, this.lastInteractionTime) + this.batteryPercentage) * 31) + this.appBrightnessPercentage) * 31) + this.systemBrightness) * 31) + (this.isDeviceInteractive ? 1231 : 1237)) * 31) + this.mediaVolumePercentage;
    }

    public final String toString() {
        String url = this.currentUrl;
        boolean locked = this.isLocked;
        LockState lockState = this.lockStateType;
        long lastInteraction = this.lastInteractionTime;
        int battery = this.batteryPercentage;
        int appBrightness = this.appBrightnessPercentage;
        int sysBrightness = this.systemBrightness;
        boolean interactive = this.isDeviceInteractive;
        int volume = this.mediaVolumePercentage;
        return "WebviewKioskStatus(currentUrl=" + url + ", isLocked=" + locked + ", lockStateType=" + lockState + ", lastInteractionTime=" + lastInteraction + ", batteryPercentage=" + battery + ", appBrightnessPercentage=" + appBrightness + ", systemBrightness=" + sysBrightness + ", isDeviceInteractive=" + interactive + ", mediaVolumePercentage=" + volume + ")";
    }

    /**
     * Assigns with no presence or null checks; copy$default performs its own null checks before
     * calling this.
     */
    public KioskStatus(String currentUrl, boolean isLocked, LockState lockStateType, long lastInteractionTime, int batteryPercentage, int appBrightnessPercentage, int systemBrightness, boolean isDeviceInteractive, int mediaVolumePercentage) {
        this.currentUrl = currentUrl;
        this.isLocked = isLocked;
        this.lockStateType = lockStateType;
        this.lastInteractionTime = lastInteractionTime;
        this.batteryPercentage = batteryPercentage;
        this.appBrightnessPercentage = appBrightnessPercentage;
        this.systemBrightness = systemBrightness;
        this.isDeviceInteractive = isDeviceInteractive;
        this.mediaVolumePercentage = mediaVolumePercentage;
    }
}
