package unnamed;

/** Companion of {@link KioskStatus}: gives its serializer. */
public final class KioskStatusCompanion {
    /**
     * Returns the single shared KioskStatusSerializer instance.
     */
    public final KSerializer serializer() {
        return KioskStatusSerializer.INSTANCE;
    }
}
