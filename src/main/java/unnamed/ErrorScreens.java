/*
 * Exposes the error screen under a composable-style method name and passes all four arguments
 * unchanged to ComposeScreens.errorScreen.
 */
package unnamed;

/** The error screen under the name ComposeContentFactory's restart block calls (ComposeScreens.errorScreen). */
public final class ErrorScreens {
    private ErrorScreens() {
    }

    public static void ErrorContent(NavController navController, Exception exception, Composer composer, int changed) {
        ComposeScreens.errorScreen(navController, exception, composer, changed);
    }
}
