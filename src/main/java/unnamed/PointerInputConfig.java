/*
 * It has no state, and only this package can construct it.
 */
package unnamed;

/** The coordinators' companion object (NodeCoordinator.Companion) as the draw block loads it; its callbacks are ObserverCallbacks'. */
public final class PointerInputConfig {
    PointerInputConfig() {
    }
}
