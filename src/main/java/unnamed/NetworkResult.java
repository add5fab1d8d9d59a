/*
 * Carries one parsed network rule out of the filter parser as a FilterResult, printing it through
 * toString.
 */
package unnamed;

/** A parsed network rule, with whether it was a $badfilter line. */
public final class NetworkResult extends FilterResult {
    public final BadFilterRule rule;

    public NetworkResult(BadFilterRule rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        return "NetworkResult(rule=" + rule + ")";
    }
}
