/*
 * Returns VolumeData's serializer, converted from VolumeDataSerializer's instance by
 * asKSerializer.
 */
package unnamed;

/** Companion of {@link VolumeData}: gives its serializer. */
public final class VolumeDataCompanion {
    public final KSerializer serializer() {
        return VolumeDataSerializer.INSTANCE.asKSerializer();
    }
}
