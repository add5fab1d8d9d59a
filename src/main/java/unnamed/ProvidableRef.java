/*
 * Wraps a local so that a(value) returns what the local's provides gives.
 */
package unnamed;

/** A composition local seen through a short-named holder: a(value) gives the value it provides. */
public final class ProvidableRef {
    public final CompositionLocalKey local;

    public ProvidableRef(CompositionLocalKey local) {
        this.local = local;
    }

    public gl a(Object value) {
        return local.provides(value);
    }
}
