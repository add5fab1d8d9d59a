/*
 * Pairs a kind with its argument list and defines value equality, so sets and map keys hold one
 * copy of each equal call. The ScriptletType constructor only casts to RuleType2 and delegates, so
 * a kind of any other class throws ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** One validated scriptlet call: its kind and its string arguments. Equal calls are written once. */
public final class ScriptletRule implements ScriptletCall {
    public final RuleType2 type;
    public final List arguments;
    /** The arguments under the name the rule writer uses. */
    public final List args;

    public ScriptletRule(RuleType2 type, List arguments) {
        this.type = type;
        this.arguments = arguments;
        // Both fields hold the same list reference, so a change through one shows through the
        // other.
        this.args = arguments;
    }

    /** For callers holding the kind under its ScriptletType name. */
    public ScriptletRule(ScriptletType type, List arguments) {
        this((RuleType2) type, arguments);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScriptletRule)) return false;
        ScriptletRule o = (ScriptletRule) other;
        // Kinds compare by identity and arguments through Objects.equals, so two null lists are
        // equal.
        return type == o.type && Objects.equals(arguments, o.arguments);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + Objects.hashCode(arguments);
    }

    @Override
    public String toString() {
        return "ScriptletRule(type=" + type + ", arguments=" + arguments + ")";
    }
}
