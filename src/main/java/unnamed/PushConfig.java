package unnamed;

import java.util.Set;

/** The push connector's configuration that a registration is saved with: its entries, by name. */
public final class PushConfig {
    public static final PushConfigCompanion COMPANION = new PushConfigCompanion();

    public final Set<ConfigEntry> entries;

    public PushConfig(Set<ConfigEntry> entries) {
        this.entries = entries;
    }
}
