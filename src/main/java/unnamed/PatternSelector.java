/*
 * Adds no state; every argument goes unchanged to RuleEntry, so it behaves exactly as one.
 */
package unnamed;

import java.util.ArrayList;

/** A scriptlet entry as the rule cache reads it back (the cache reader's name for RuleEntry). */
public final class PatternSelector extends RuleEntry {
    public PatternSelector(ScriptletCall call, RuleFlags flags, boolean exception, ArrayList conditions) {
        super(call, flags, exception, conditions);
    }
}
