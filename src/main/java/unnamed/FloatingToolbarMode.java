/*
 * Three toolbar visibility modes. allValues is a read-only list of them in declaration order,
 * built once from values().
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** When the floating toolbar shows ("appearance.floating_toolbar_mode", stored by name). */
public enum FloatingToolbarMode implements Selection2, DisplayMode {
    HIDDEN,
    SHOWN,
    AUTOMATIC;

    public static final List<FloatingToolbarMode> allValues = Collections.unmodifiableList(Arrays.asList(values()));
}
