/*
 * Two public, non-final fields with no constructor, so both stay null until something assigns
 * them.
 */
package unnamed;

/**
 * A cosmetic rule as the page filter reads it: its selector (name) and the domains it is limited
 * to (matcher). FilterRule is the one subclass and fills these in.
 */
public abstract class NamedMatcher {
    public String name;
    public RuleFlags matcher;
}
