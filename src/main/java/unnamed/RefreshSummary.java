/*
 * Stores the counts and the failure list as given; the list is kept by reference and its element
 * type is not checked.
 */
package unnamed;

import java.util.List;

/** The outcome of refreshing every enabled URL list: successes out of attempted, and the failures. */
public final class RefreshSummary {
    public final int successes;
    public final int total;
    public final List failures;

    public RefreshSummary(int successes, int total, List failures) {
        this.successes = successes;
        this.total = total;
        this.failures = failures;
    }
}
