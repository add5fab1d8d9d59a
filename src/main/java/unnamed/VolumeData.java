/*
 * A serializable volume value whose equality, hash and text depend only on the percentage; the
 * two-argument constructor is the deserializer's path.
 */
package unnamed;

/** The data of a volume-changed event: the media volume in percent. */
public final class VolumeData {
    public static final VolumeDataCompanion Companion = new VolumeDataCompanion();
    public final int mediaVolumePercentage;

    // Used by VolumeDataSerializer; bit 0 of seenMask marks the volume as read (required).
    public VolumeData(int seenMask, int mediaVolumePercentage) {
        // Bit 0 of seenMask must be set: a mask of 1 or 3 passes, while 0 or 2 reports the missing
        // field through Scheduler with the serializer's descriptor.
        if ((seenMask & 1) != 1) {
            Scheduler.throwMissingFields(seenMask, 1, (SerialDescriptor) VolumeDataSerializer.INSTANCE.getDescriptor());
        }
        this.mediaVolumePercentage = mediaVolumePercentage;
    }

    public VolumeData(int mediaVolumePercentage) {
        this.mediaVolumePercentage = mediaVolumePercentage;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof VolumeData && mediaVolumePercentage == ((VolumeData) other).mediaVolumePercentage;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(mediaVolumePercentage);
    }

    @Override
    public String toString() {
        return "VolumeData(mediaVolumePercentage=" + mediaVolumePercentage + ")";
    }
}
