/*
 * Final value for one parsed scriptlet line. The constructor stores each input once under its main
 * name and again under the aliases, so both names always refer to the same objects. Equality and
 * hashing use the four main values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One scriptlet line of a filter list (domains#%#+js(...) or #@#+js): the call (null for an
 * exception that names none), the domains it is limited to, whether it is an exception, and its
 * extra page conditions.
 */
public class RuleEntry {
    public final ScriptletRule scriptlet;
    public final RuleFlags flags;
    public final boolean exception;
    /**
     * Holds RuleCondition values; it must not be null, since equals calls equals on it.
     */
    public final ArrayList conditions;

    // The same values under the names the rule engine's warm-up reads.
    public final RuleFlags domainFilter;
    public final ArrayList parts;
    public final RuleFlags primary;

    public RuleEntry(ScriptletRule scriptlet, RuleFlags flags, boolean exception, ArrayList conditions) {
        this.scriptlet = scriptlet;
        this.flags = flags;
        this.exception = exception;
        this.conditions = conditions;
        this.domainFilter = flags;
        this.parts = conditions;
        this.primary = flags;
    }

    /** For callers holding the call as the validator returns it. */
    public RuleEntry(ScriptletCall scriptlet, RuleFlags flags, boolean exception, ArrayList conditions) {
        // The call must also be a ScriptletRule, or this cast throws ClassCastException.
        this((ScriptletRule) scriptlet, flags, exception, conditions);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RuleEntry)) return false;
        RuleEntry o = (RuleEntry) other;
        // scriptlet may be null on either side; flags and conditions are compared with equals and
        // so must be non-null here.
        return Objects.equals(scriptlet, o.scriptlet) && flags.equals(o.flags) && exception == o.exception
                && conditions.equals(o.conditions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scriptlet, flags, exception, conditions);
    }

    @Override
    public String toString() {
        return "RuleEntry(scriptlet=" + scriptlet + ", flags=" + flags + ", exception=" + exception
                + ", conditions=" + conditions + ")";
    }
}
