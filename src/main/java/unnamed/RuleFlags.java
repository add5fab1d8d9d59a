package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * The domain restriction of a rule (domain=a.com|~b.com, or the part before ## / #%#): hosts it
 * applies to, hosts it is excepted on, and the same for entity patterns ("example.*"), stored
 * without the ".*".
 */
public final class RuleFlags {
    public static final RuleFlags EMPTY = new RuleFlags(Collections.emptySet(), Collections.emptySet(),
            Collections.emptySet(), Collections.emptySet());
    /** No restriction; the same object as EMPTY. */
    public static final RuleFlags DEFAULT = EMPTY;

    public final Set includes;
    public final Set excludes;
    public final Set wildcardIncludes;
    public final Set wildcardExcludes;

    public RuleFlags(Set includes, Set excludes, Set wildcardIncludes, Set wildcardExcludes) {
        this.includes = includes;
        this.excludes = excludes;
        this.wildcardIncludes = wildcardIncludes;
        this.wildcardExcludes = wildcardExcludes;
    }

    /** True when matching needs the page's entity (its registrable domain without the suffix). */
    public boolean usesEntity() {
        return !wildcardIncludes.isEmpty() || !wildcardExcludes.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleFlags)) return false;
        RuleFlags o = (RuleFlags) other;
        return includes.equals(o.includes) && excludes.equals(o.excludes)
                && wildcardIncludes.equals(o.wildcardIncludes) && wildcardExcludes.equals(o.wildcardExcludes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(includes, excludes, wildcardIncludes, wildcardExcludes);
    }

    @Override
    public String toString() {
        return "RuleFlags(includes=" + includes + ", excludes=" + excludes + ", wildcardIncludes="
                + wildcardIncludes + ", wildcardExcludes=" + wildcardExcludes + ")";
    }
}
