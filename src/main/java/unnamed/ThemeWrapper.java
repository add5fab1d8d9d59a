/*
 * Wraps content in one replace group that provides only the theme values it was given, so each
 * null argument falls back to the enclosing value.
 */
package unnamed;

/**
 * MaterialTheme: provides the colour scheme (ThemeKeys.LOCAL) and the type scale
 * (TypographyLocals.LOCAL_TYPE_SCALE) to content; a null argument keeps what an outer theme
 * provides. Shapes are the stand-in renderer's and are not provided.
 */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void materialTheme(ColorScheme colorScheme, Object shapes, TextStyleHolder typography, Object content,
            ComposeContext context, int changed) {
        Composer composer = (Composer) context;
        // This group is closed by endGroup at the end, and startProviders is paired with
        // endProviders around content. The calls must stay nested in this order.
        composer.startReplaceGroup(-2127166334);
        // With both arguments null, the array is empty and content sees the outer values
        // unchanged.
        java.util.List<ProvidedEntry> values = new java.util.ArrayList<>(2);
        if (colorScheme != null) {
            values.add(ThemeKeys.LOCAL.provides(colorScheme));
        }
        if (typography != null) {
            values.add(TypographyLocals.LOCAL_TYPE_SCALE.provides(typography));
        }
        composer.startProviders(values.toArray(new ProvidedEntry[0]));
        Composer.invokeFunction2(content, composer, 0);
        composer.endProviders();
        composer.endGroup(false);
    }
}
