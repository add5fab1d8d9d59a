/*
 * Two constants map the stored boolean to a choice the settings screen can show; allValues keeps
 * declaration order, so DISABLED comes first.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Refresh on network available as the settings screen offers it. The store keeps it as a boolean
 * ("web_lifecycle.refresh_on_network_available"); enabled is that boolean.
 */
public enum RefreshOnNetworkMode {
    DISABLED(false),
    ENABLED(true);

    /**
     * Wrapped so that callers cannot add, remove or reorder the choices.
     */
    public static final List<RefreshOnNetworkMode> allValues = Collections.unmodifiableList(Arrays.asList(values()));

    public final boolean enabled;

    RefreshOnNetworkMode(boolean enabled) {
        this.enabled = enabled;
    }
}
