/*
 * Adapts the Material Button call to ButtonUi.button with a fixed group key. Only onClick,
 * modifier, enabled and content are passed on; shape, colours, elevation and changed are not used.
 */
package unnamed;

/**
 * Material's Button under its Kotlin file name (see ButtonUi): one clickable node whose children
 * are the content. Bit 2 of defaults leaves enabled at its default, true; shape, colours and
 * elevation are the stand-in renderer's.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void button(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, ComposeContext composer, int changed, int defaults) {
        ButtonUi.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, 650121315);
    }
}
