package unnamed;

/** The card colours of the theme (CardDefaults.cardColors, see i00) under the name the preset rows use. */
public final class ScrollStateHolder {
    private ScrollStateHolder() {
    }

    public static h00 remember(Composer composer) {
        return i00.a(composer);
    }
}
