/*
 * Pops the controller's back stack, and calls onBack only when popBackStack reports false.
 */
package unnamed;

/** Back arrow: pops the navigation back stack; when nothing is left to pop, runs onBack. */
public final class NavigateBackAction implements Action {
    private final Action onBack;
    private final NavController navController;
    private final byte kind;

    public NavigateBackAction(Action onBack, NavController navController, byte kind) {
        this.onBack = onBack;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // False means the stack had nothing to pop, so the action is passed to the outer handler
        // instead.
        if (!navController.popBackStack()) {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
