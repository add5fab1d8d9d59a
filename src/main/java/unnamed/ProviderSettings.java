/*
 * Declares access to a provider's package name, display name, version and enabled and disabled key
 * sets, plus setters for endpoint and label.
 */
package unnamed;

import java.util.Set;

public interface ProviderSettings {

    public static final ProviderSettingsCompanion Companion = ProviderSettingsCompanion.INSTANCE;

    public abstract String getPackageName();
    public abstract Set getEnabledKeys();
    public abstract Set getDisabledKeys();
    public abstract String getDisplayName();
    public abstract String getVersion();
    public abstract void setEndpoint(String var1);
    public abstract void setLabel(String var1);
}
