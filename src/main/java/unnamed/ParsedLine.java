/*
 * Success variant of LineResult, holding the rule object the parser produced.
 */
package unnamed;

/** A filter-list line that parsed into a rule. */
public final class ParsedLine extends LineResult {
    public final Object rule;

    public ParsedLine(Object rule) {
        this.rule = rule;
    }
}
