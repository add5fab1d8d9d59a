/*
 * An immutable summary of a batch add; the constructor stores the two counts and the failures list
 * as given.
 */
package unnamed;

import java.util.List;

/** The outcome of adding presets: how many were added, how many were tried, and the failures. */
public final class PresetAddResult {
    public final int added;
    public final int attempted;
    public final List<FailedPreset> failures;

    public PresetAddResult(int added, int attempted, List<FailedPreset> failures) {
        this.added = added;
        this.attempted = attempted;
        this.failures = failures;
    }
}
