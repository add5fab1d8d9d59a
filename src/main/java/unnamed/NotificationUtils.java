package unnamed;

/** Composable helpers many screens call under this name. */
public final class NotificationUtils {
    /** True when value is within a hundredth of zero. */
    public static boolean isApproxZero(float value) {
        return Math.abs(value) < 0.01F;
    }

    private NotificationUtils() {
    }

    /** Spacer: an empty node that takes the modifier's size. */
    public static void spacer(UiComposer composer, Object modifier) {
        SpacingComposables.spacer(composer, modifier);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 3: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 3");
    }

    /** OpcodeBiFunction 19: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 19");
    }

    /** ActionDispatcher 15: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 15");
    }

    /** Shows message as the notifier's notice (see NoticeSupport.showNotice); onAction may be null. */
    public static void showNotice(Notifier notifier, android.content.Context context, CoroutineScope scope, String message, Action onAction) {
        NoticeSupport.showNotice(notifier, context, scope, message, onAction);
    }

    /** showNotice under the name the filter-list update calls it by. */
    public static void showMessage(Notifier notifier, android.content.Context context, CoroutineScope scope, String message, Action onAction) {
        showNotice(notifier, context, scope, message, onAction);
    }
}
