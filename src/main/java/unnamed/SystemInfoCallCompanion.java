/*
 * Hands out the single SystemInfoCallSerializer instance for SystemInfoCall; nothing is created
 * per call.
 */
package unnamed;

/** Companion of {@link SystemInfoCall}: gives its serializer. */
public final class SystemInfoCallCompanion {
    public final KSerializer serializer() {
        return SystemInfoCallSerializer.INSTANCE;
    }
}
