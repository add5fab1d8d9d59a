/*
 * Lists the three address bar modes; DEFAULT holds all of them in declaration order: HIDDEN,
 * SHOWN, AUTOMATIC.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * When the address bar shows ("appearance.address_bar_mode", stored by constant name). DEFAULT is
 * the list of choices the settings row offers.
 */
public enum SettingsKey {
    HIDDEN,
    SHOWN,
    AUTOMATIC;

    /**
     * Being unmodifiable, the list cannot be changed by callers, and reordering the constants
     * reorders the choices.
     */
    public static final List<SettingsKey> DEFAULT = Collections.unmodifiableList(Arrays.asList(values()));
}
