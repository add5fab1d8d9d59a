/*
 * Keeps the controller and the route, and when invoked hands the route to the controller's
 * AppNavState through b, with a null second argument.
 */
package unnamed;

/** A topics list row's click: navigates to the row's route. */
public final class NavigateToRoute implements Action {
    private final NavControllerBase navController;
    private final String route;

    public NavigateToRoute(NavControllerBase navController, String route, byte kind) {
        this.navController = navController;
        this.route = route;
    }

    @Override
    public Object invoke() {
        navController.b.navigate(route, null);
        return Unit.INSTANCE;
    }
}
