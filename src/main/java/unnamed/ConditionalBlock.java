/*
 * Tracks one open block during include expansion. isActive combines the parent's state, the
 * condition and elseSeen, and only elseSeen changes.
 */
package unnamed;

/**
 * One open !#if block while includes are expanded: whether the enclosing blocks are active, the
 * condition (null when unknown, which enables neither branch) and whether !#else was seen.
 */
public final class ConditionalBlock {
    public final boolean parentActive;
    public final Boolean condition;
    public boolean elseSeen;

    public ConditionalBlock(boolean parentActive, Boolean condition) {
        this.parentActive = parentActive;
        this.condition = condition;
    }

    public boolean isActive() {
        if (!parentActive || condition == null) {
            return false;
        }
        // Example: a true condition is active before !#else and inactive after it. A false
        // condition is the reverse, and a null condition is never active.
        return condition.booleanValue() != elseSeen;
    }
}
