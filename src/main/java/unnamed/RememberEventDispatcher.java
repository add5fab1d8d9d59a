/*
 * n starts null until first use, while l and releasedScopes start as empty vectors; e hands each
 * released scope to releasedScopes.
 */
package unnamed;

/**
 * Collects what leaves a composition while slots are removed (Compose's remember-event
 * dispatcher): n is the set of forgotten remembered values (an MutableScatterSet, made on
 * first use) and l the same values in order (an MutableVector); e collects the scopes handed back.
 */
public class RememberEventDispatcher {
    public Object n;
    public Object l = new MutableVector();
    public final MutableVector releasedScopes = new MutableVector();

    public void e(ReleasableCompositionScope scope) {
        releasedScopes.c(scope);
    }
}
