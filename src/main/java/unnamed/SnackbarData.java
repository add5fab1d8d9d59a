/*
 * Holds the visuals and two callbacks; performAction and dismiss each just run their own callback,
 * and no state records whether either already ran, so every call runs it again.
 */
package unnamed;

/**
 * Material's SnackbarData: a holds the visuals (b is the action label, null
 * without an action); performAction and dismiss report how the snackbar ended to whoever showed it.
 */
public final class SnackbarData implements ViewOwner {
    public final Visuals a;
    private final Action onAction;
    private final Action onDismiss;

    public SnackbarData(Visuals visuals, Action onAction, Action onDismiss) {
        // Stored as field a, which callers read for the message and the action label.
        this.a = visuals;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    /** The action button was pressed. */
    public void performAction() {
        onAction.invoke();
    }

    /** The snackbar was dismissed without its action. */
    public void dismiss() {
        onDismiss.invoke();
    }

    /** SnackbarVisuals: the message and the optional action label. */
    public static final class Visuals {
        public final String message;
        /**
         * The action label passed to the constructor lives under the field name b.
         */
        public final String b;

        public Visuals(String message, String actionLabel) {
            this.message = message;
            this.b = actionLabel;
        }
    }
}
