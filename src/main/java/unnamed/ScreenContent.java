/*
 * A composable lambda that shows WebviewScreen.Content for its nav controller, or skips its group
 * when the composer does not ask it to execute.
 */
package unnamed;

/** A screen's content as a composable lambda (kind 19: the kiosk web view screen of the nav controller). */
public final class ScreenContent implements Function2 {
    public final NavController navController;
    public final byte kind;

    public ScreenContent(NavController navController, byte kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether the low two bits differ from 2, decide whether the content
        // runs. For example, changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            WebviewScreen.Content(navController, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
