/*
 * Turns a Material-style button call into ButtonUi.button with a fixed group key. Only onClick,
 * modifier, the enabled flag and content are passed on.
 */
package unnamed;

/** Material's Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
public final class CallbackConsumerSection {
    private CallbackConsumerSection() {
    }

    /**
     * Shape, colors, elevation, border, padding and changed are not forwarded. For example,
     * defaults 4 with enabled false still gives an enabled button.
     */
    public static void show(Action onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, ContentPadding contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        // Bit 2 of defaults: enabled was left out (a Button is enabled by default).
        ButtonUi.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, 1279652208);
    }
}
