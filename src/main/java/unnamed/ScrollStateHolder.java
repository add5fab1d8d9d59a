/*
 * remember only returns what CardDefaults.a gives for the composer; it caches nothing itself.
 */
package unnamed;

/** The card colours of the theme (CardDefaults.cardColors, see CardDefaults) under the name the preset rows use. */
public final class ScrollStateHolder {
    private ScrollStateHolder() {
    }

    public static CardColorsBase remember(Composer composer) {
        return CardDefaults.a(composer);
    }
}
