package unnamed;

/** Composable helpers many screens call under this name. */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    /** Spacer: an empty node that takes the modifier's size. */
    public static void spacer(UiComposer composer, Object modifier) {
        SpacingComposables.spacer(composer, modifier);
    }
}
