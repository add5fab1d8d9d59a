/*
 * Holds one RuleEntry, final once built, as a FilterResult; toString shows only that rule.
 */
package unnamed;

/** A parsed scriptlet rule (##+js(...) and its exceptions). */
public final class ScriptletResult extends FilterResult {
    public final RuleEntry rule;

    public ScriptletResult(RuleEntry rule) {
        this.rule = rule;
    }

    @Override
    public String toString() {
        return "ScriptletResult(rule=" + rule + ")";
    }
}
