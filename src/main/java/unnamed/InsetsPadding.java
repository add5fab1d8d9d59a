/*
 * Forwards windowInsetsPadding to InsetsModifiers with the same arguments, adding no behaviour of
 * its own.
 */
package unnamed;

/** windowInsetsPadding under the name the details dialog uses (see InsetsModifiers). */
public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static ComposeModifier windowInsetsPadding(ModifierBase modifier, Object insets) {
        return InsetsModifiers.windowInsetsPadding(modifier, insets);
    }
}
