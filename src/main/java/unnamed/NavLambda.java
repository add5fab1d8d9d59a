/*
 * Holds a NavController and pops it when invoked. The boolean from popBackStack is discarded, so
 * an empty stack is not reported.
 */
package unnamed;

/** The error screen's Back under this name: pops the navigation back stack. */
public final class NavLambda implements Action {
    private final NavController navController;
    private final byte kind;

    public NavLambda(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navController.popBackStack();
        return Unit.INSTANCE;
    }
}
