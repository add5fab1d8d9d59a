package unnamed;

/**
 * Collects what leaves a composition while slots are removed (Compose's remember-event
 * dispatcher): n is the set of forgotten remembered values (an MutableScatterSet, made on
 * first use) and l the same values in order (an or2); e collects the scopes handed back.
 */
public class RememberEventDispatcher {
    public Object n;
    public Object l = new or2();
    public final or2 releasedScopes = new or2();

    public void e(tl3 scope) {
        releasedScopes.c(scope);
    }
}
