package unnamed;

/** Kotlin's Throwable.addSuppressed under a short name. */
public final class j21 {
    private j21() {
    }

    public static void s(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    /** Modifier.verticalScroll(state) under a short name (see TextSettings). */
    public static UiModifier N(oe2 modifier, Object scrollState) {
        return TextSettings.verticalScroll(modifier, scrollState);
    }

    /** rememberScrollState() under a short name. */
    public static MutableState J(be0 composer) {
        return TextSettings.rememberScroll(composer);
    }
}
