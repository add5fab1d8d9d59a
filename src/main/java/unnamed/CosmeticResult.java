/*
 * Holds one rule unchanged; toString embeds the rule's own toString in a CosmeticResult(rule=...)
 * form.
 */
package unnamed;

/** A parsed element-hiding or procedural cosmetic rule. */
public final class CosmeticResult extends FilterResult {
    public final FilterRule rule;

    public CosmeticResult(FilterRule rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        return "CosmeticResult(rule=" + rule + ")";
    }
}
