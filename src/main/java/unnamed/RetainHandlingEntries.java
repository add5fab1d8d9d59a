/*
 * Exposes RetainHandling's shared value list under the field l; the class has no instances.
 */
package unnamed;

import java.util.List;

/** RetainHandling's entries. */
public final class RetainHandlingEntries {
    public static final List<RetainHandling> l = RetainHandling.allValues;

    private RetainHandlingEntries() {
    }
}
