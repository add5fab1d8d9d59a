package unnamed;

/** Material's SnackbarData under a short name: a holds the visuals (b is the action label, null without an action). */
public final class z44 {
    public final Visuals a;

    public z44(Visuals visuals) {
        this.a = visuals;
    }

    /** SnackbarVisuals: the message and the optional action label. */
    public static final class Visuals {
        public final String message;
        public final String b;

        public Visuals(String message, String actionLabel) {
            this.message = message;
            this.b = actionLabel;
        }
    }
}
