/*
 * Holds one parsed cosmetic rule as an immutable value and also fills NamedMatcher's name and
 * matcher, so code working through the base class sees the selector and the domain flags. Equality
 * and hashing use only selector, flags, exception and procedure, so two lines with the same
 * content count as duplicates in sets and maps.
 */
package unnamed;

import java.util.Objects;

/**
 * One cosmetic rule (domains##selector, #@# exceptions, #?# procedural): the selector, the domains
 * it is limited to (also as host and domainFilter, which the page lookups and the engine's
 * warm-up read), whether it is an
 * exception, and its procedure (null for plain hiding).
 */
public final class FilterRule extends NamedMatcher {
    public final String selector;
    public final RuleFlags flags;
    public final RuleFlags host;
    public final RuleFlags domainFilter;
    public final boolean exception;
    public final CosmeticProcedure procedure;

    public FilterRule(String selector, RuleFlags flags, boolean exception, CosmeticProcedure procedure) {
        this.selector = selector;
        this.flags = flags;
        // host and domainFilter hold the very object stored in flags, so the three always agree.
        this.host = flags;
        this.domainFilter = flags;
        this.exception = exception;
        this.procedure = procedure;
        // The inherited fields take the same selector and flags, so lookups through NamedMatcher
        // see identical data.
        this.name = selector;
        this.matcher = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterRule)) return false;
        FilterRule o = (FilterRule) other;
        // selector and flags must be non-null or this throws; procedure may be null and is
        // compared null-tolerantly.
        return selector.equals(o.selector) && flags.equals(o.flags) && exception == o.exception
                && Objects.equals(procedure, o.procedure);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selector, flags, exception, procedure);
    }

    @Override
    public String toString() {
        return "FilterRule(selector=" + selector + ", flags=" + flags + ", exception=" + exception
                + ", procedure=" + procedure + ")";
    }
}
