/*
 * Returns the same shared serializer object on every call.
 */
package unnamed;

/** Companion of {@link SettingsUpdateData}: gives its serializer. */
public final class SettingsUpdateDataCompanion {
    public final KSerializer serializer() {
        return SettingsUpdateDataSerializer.INSTANCE;
    }
}
