/*
 * Immutable value describing one network filtering rule: a URL pattern, its option body, exception
 * and important flags, a hide level, an optional redirect and an optional removeparam range. The
 * constructor stores each argument under its own name and again under alias fields, then derives
 * lookup data from the pattern and removeparam. Equality, hashing and toString use only the nine
 * constructor arguments, since every alias and derived field follows from them.
 */
package unnamed;

public final class NetworkRule extends RegisteredEntry {

    public final UrlSpec pattern;

    public final RuleBody conditions;

    public final boolean exception;

    public final boolean important;

    public final int hide;

    public final FilterDecision redirect;

    public final boolean redirectOnly;

    public final PortRange removeParam;

    public final boolean partialAll;

    // The same values under the names the rule cache and the request engine read them by.
    public final UrlSpec urlSpec;
    public final RuleBody body;
    public final RuleBody value;
    public final RuleBody options;
    /** The cache stores exception and important in this order, under the names important and badFilter. */
    public final boolean badFilter;
    public final int level;
    public final int hideMode;
    public final FilterDecision decision;
    public final FilterDecision from;
    public final PortRange portRange;
    public final boolean generic;
    public final boolean partyAll;
    /** A redirect-only rule blocks nothing by itself, so block matching skips it. */
    public final boolean disabled;
    /** How the rule is filed for lookup: by host, else by the pattern's token, else by removeparam's. */
    public final RuleConfig config;
    public final RuleFallback fallback;

    public NetworkRule(UrlSpec pattern,
                       RuleBody conditions,
                       boolean exception,
                       boolean important,
                       int hide,
                       FilterDecision redirect,
                       boolean redirectOnly,
                       PortRange removeParam,
                       boolean partialAll) {
        // conditions is the one argument rejected when null, and the check runs before any field
        // is written; redirect and removeParam may be null, as hashCode and fallback allow.
        if(conditions == null) throw new NullPointerException();
        this.pattern = pattern;
        this.conditions = conditions;
        this.exception = exception;
        this.important = important;
        this.hide = hide;
        this.redirect = redirect;
        this.redirectOnly = redirectOnly;
        this.removeParam = removeParam;
        this.partialAll = partialAll;
        this.urlSpec = pattern;
        this.body = conditions;
        this.value = conditions;
        this.options = conditions;
        this.badFilter = important;
        this.level = hide;
        this.hideMode = hide;
        this.decision = redirect;
        this.from = redirect;
        this.portRange = removeParam;
        this.generic = partialAll;
        this.partyAll = partialAll;
        this.disabled = redirectOnly;
        // The fields state, kind and target are not declared in this class; they receive hide,
        // conditions and pattern, so code reading them through the base type sees the same values.
        this.state = hide;
        this.kind = conditions;
        this.target = pattern;
        // config copies the pattern's host index and host start; without a pattern it stays null.
        this.config = pattern == null ? null : new RuleConfig(pattern.hostIndex, pattern.hostStart);
        // fallback keeps only the removeparam position and is null when there is no removeparam.
        this.fallback = removeParam == null ? null : new RuleFallback(removeParam.position);
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference check answers at once; otherwise the other object must be a NetworkRule
        // whose nine constructor arguments all match, with conditions and removeParam compared
        // through Equality.equal.
        if(this == o) return true;
        return (o instanceof NetworkRule)
                && this.pattern.equals(((NetworkRule) o).pattern)
                && Equality.equal(this.conditions, ((NetworkRule) o).conditions)
                && this.exception == ((NetworkRule) o).exception
                && this.important == ((NetworkRule) o).important
                && this.hide == ((NetworkRule) o).hide
                && this.redirect == ((NetworkRule) o).redirect
                && this.redirectOnly == ((NetworkRule) o).redirectOnly
                && Equality.equal(this.removeParam, ((NetworkRule) o).removeParam)
                && this.partialAll == ((NetworkRule) o).partialAll;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's share, in
        // declaration order.
        int result = pattern.hashCode();
        result = 31 * result + conditions.hashCode();
        // Booleans contribute 1231 for true or 1237 for false, the constants Boolean.hashCode
        // uses.
        result = 31 * result + (exception ? 1231 : 1237);
        result = 31 * result + (important ? 1231 : 1237);
        result = 31 * result + hide;
        result = 31 * result + (redirect == null ? 0 : redirect.hashCode());
        result = 31 * result + (redirectOnly ? 1231 : 1237);
        // Only the removeparam value feeds the hash; a missing redirect or removeparam contributes
        // 0.
        result = 31 * result + (removeParam == null ? 0 : removeParam.value.hashCode());
        result = 31 * result + (partialAll ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "NetworkIdentity(pattern=" + pattern
                + ", conditions=" + conditions
                + ", exception=" + exception
                + ", important=" + important
                + ", hide=" + hide
                + ", redirect=" + redirect
                + ", redirectOnly=" + redirectOnly
                + ", removeParam=" + removeParam
                + ", partialAll=" + partialAll
                + ')';
    }
}
