/*
 * Holds the device details read from a system_info response. The serializer builds it through the
 * mask-checking constructor, while other code uses the one-argument one. Equality, hash and text
 * all follow deviceInfo alone.
 */
package unnamed;

/** The data of a "system_info" response: the device's details. */
public final class ResponseData {
    public static final ResponseDataCompanion Companion = new ResponseDataCompanion();
    public final SystemDeviceInfo deviceInfo;

    public ResponseData(int seenMask, SystemDeviceInfo deviceInfo) {
        // Bit 0 stands for deviceInfo. A mask of 0, meaning the field never appeared in the input,
        // is passed to throwMissingFields along with the required mask 1.
        if ((seenMask & 1) != 1) {
            Scheduler.throwMissingFields(seenMask, 1, ResponseDataSerializer.INSTANCE.getDescriptor());
        }
        this.deviceInfo = deviceInfo;
    }

    /**
     * Built directly, with no mask check on the value given.
     */
    public ResponseData(SystemDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ResponseData && deviceInfo.equals(((ResponseData) other).deviceInfo);
    }

    @Override
    public int hashCode() {
        return deviceInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ResponseData(deviceInfo=" + deviceInfo + ")";
    }
}
