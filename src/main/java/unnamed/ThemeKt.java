/*
 * Forwards its arguments unchanged to ThemeWrapper.materialTheme. colors must actually be a
 * ColorScheme, or the cast throws ClassCastException before anything is composed.
 */
package unnamed;

/** The app theme under its Kotlin file name: MaterialTheme with the given colours and type scale. */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static void theme(DimensionTokens colors, Shapes shapes, TextStyle typography, ComposableLambda content,
            ComposeContext composer, int changed) {
        ThemeWrapper.materialTheme((ColorScheme) colors, shapes, typography, content, composer, changed);
    }
}
