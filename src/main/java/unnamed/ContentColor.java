/*
 * Forwards every argument to ListFactory.button unchanged and in the same order, including the
 * composer's changed and defaults flag words.
 */
package unnamed;

/** Material's Button under the name ComposeLambdaBlock calls (see ListFactory.button). */
public final class ContentColor {
    private ContentColor() {
    }

    public static void button(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        ListFactory.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }
}
