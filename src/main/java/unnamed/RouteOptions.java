/*
 * Passes every option straight to NavigatorOptions in the same order, adding no state of its own.
 */
package unnamed;

/** NavOptions under the name the Kotlin files build them with (see NavigatorOptions). */
public final class RouteOptions extends NavigatorOptions {
    public RouteOptions(boolean singleTop, boolean restoreState, int popUpToId, boolean inclusive,
            boolean saveState, int enterAnim, int exitAnim) {
        super(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim);
    }
}
