/*
 * Holds two static entry points with a composable's navController, composer and changed parameters
 * that always throw IllegalStateException. The class cannot be instantiated, and any call reaching
 * these stops with a message naming its OpcodeBiFunction entry.
 */
package unnamed;

/** Settings screens under the names OpcodeBiFunction's table calls (its entries 8 and 24). */
public final class ScheduleScreens {
    private ScheduleScreens() {
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 8: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        // Throws before reading any argument, so the composer is never touched.
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 8");
    }

    /** OpcodeBiFunction 24: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 24");
    }
}
