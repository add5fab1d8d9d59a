/*
 * Adds two entry points on top of ButtonUi. textButton drops its border argument and forwards the
 * rest to TextButton. clickableCard builds a clickable modifier and composes the content inside a
 * container. Neither uses shape, colours, elevation, border or interaction source.
 */
package unnamed;

/** Material's TextButton with a border argument, under the name its callers use (see ButtonUi). */
public final class Buttons extends ButtonUi {
    private Buttons() {
    }

    public static void textButton(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ComposeContext composer, int changed, int defaults) {
        TextButton(onClick, modifier, enabled, shape, colors, content, composer, changed, defaults);
    }

    /** Material's clickable Card: a node that runs onClick when clicked (unless disabled) around content. */
    public static void clickableCard(Action onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object interactionSource, ButtonShape content, ComposeContext context,
            int changed, int defaults) {
        Composer composer = (Composer) context;
        // Bit 2 of defaults: enabled was left out, and a Card is enabled by default.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        // A null modifier becomes the root modifier; with no role given, the clickable modifier
        // carries onClick and the resolved enabled flag.
        ModifierBase clickable = androidx.compose.foundation.a.e(modifier == null ? ModifierRoot.INSTANCE : modifier, isEnabled,
                null, onClick, 0);
        SettingRowLayout.container(composer, -1309814889, clickable, () -> content.invoke(composer, 0));
    }
}
