/*
 * A singleton with a private constructor; all callers share INSTANCE, which adds nothing to
 * BoxScope.
 */
package unnamed;

/** A box's content scope (BoxScope) as one shared instance: align is BoxScope's. */
public final class ScopeInstance implements BoxScope {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    private ScopeInstance() {
    }
}
