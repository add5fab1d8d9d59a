/*
 * Forwards Snackbar's arguments unchanged to IntentExtras.Companion.snackbar. The data argument is
 * cast to SnackbarData, so passing any other ViewOwner throws ClassCastException.
 */
package unnamed;

/** Material's Snackbar(snackbarData, ...) as ScopedSuspendCall restarts it: the tree's IntentExtras snackbar. */
public final class Surface {
    private Surface() {
    }

    public static void draw(ViewOwner data, ComposeModifier modifier, Shape shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, Composer composer, int changed,
            int defaults) {
        // The changed and defaults masks pass through as they are, so the callee sees exactly the
        // bits the restart supplied.
        IntentExtras.Companion.snackbar((SnackbarData) data, modifier, shape, containerColor, contentColor, actionColor,
                actionContentColor, dismissActionContentColor, composer, changed, defaults);
    }
}
