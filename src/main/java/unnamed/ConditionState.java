/*
 * Tracks one open block while lines are read. isActive combines the parent's state, the condition
 * and the else flag, and only inElse changes.
 */
package unnamed;

/**
 * One open !#if block: whether the enclosing blocks are active, the condition's value (null when
 * it names something unknown, which enables neither branch), and whether !#else was seen.
 */
public final class ConditionState {
    public final boolean parentActive;
    public final Boolean condition;
    public boolean inElse;

    public ConditionState(boolean parentActive, Boolean condition) {
        this.parentActive = parentActive;
        this.condition = condition;
    }

    /** True when the lines of the current branch are taken. */
    public boolean isActive() {
        if (!parentActive || condition == null) {
            return false;
        }
        // Example: a true condition is active until !#else sets inElse. A false condition is
        // active only after !#else. A null condition is never active.
        return condition.booleanValue() != inElse;
    }
}
