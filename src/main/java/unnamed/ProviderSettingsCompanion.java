/*
 * Holds a single shared instance through INSTANCE; the private constructor prevents any other.
 */
package unnamed;

/** Companion object of the inbound request type {@link ProviderSettings}. */
public final class ProviderSettingsCompanion {
    public static final ProviderSettingsCompanion INSTANCE = new ProviderSettingsCompanion();

    private ProviderSettingsCompanion() {
    }
}
