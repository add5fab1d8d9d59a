/*
 * Immutable bundle of four compiled rule indexes, each also exposed under a second field that
 * refers to the same object. Equality, hashing and text depend only on the four primary fields.
 */
package unnamed;

public final class NetworkIndexSnapshot {
    public final CompiledRules requests;
    public final CompiledRules hiding;
    public final CompiledRules redirects;
    public final CompiledRules parameters;
    // The same indexes under the names the request engine reads them by.
    public final CompiledRules plainTree;
    public final CompiledRules hideTree;
    public final CompiledRules exceptionRedirectTree;
    public final CompiledRules removeParamTree;

    public NetworkIndexSnapshot(CompiledRules requests, CompiledRules hiding, CompiledRules redirects, CompiledRules parameters) {
        this.plainTree = requests;
        this.hideTree = hiding;
        this.exceptionRedirectTree = redirects;
        this.removeParamTree = parameters;
        this.requests = requests;
        this.hiding = hiding;
        this.redirects = redirects;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetworkIndexSnapshot) {
                NetworkIndexSnapshot other = (NetworkIndexSnapshot) o;
                // All four fields must be non-null, since equals and hashCode call into each of
                // them.
                if (requests.equals(other.requests) && hiding.equals(other.hiding) && redirects.equals(other.redirects) && parameters.equals(other.parameters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines each index's hash field with multiplier 31: hashes 1, 2, 3, 4 give ((1 * 31 +
        // 2) * 31 + 3) * 31 + 4 = 31810.
        return ((requests.hash * 31 + hiding.hash) * 31 + redirects.hash) * 31 + parameters.hash;
    }

    @Override
    public final String toString() {
        return "NetworkIndexSnapshot(requests=" + requests + ", hiding=" + hiding + ", redirects=" + redirects + ", parameters=" + parameters + ")";
    }
}
