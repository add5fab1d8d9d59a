/*
 * Inherits lazyColumn from LazyListKt and adds spacer, which forwards to LayoutUi.spacer
 * unchanged.
 */
package unnamed;

/** A name of LazyColumn's file (see LazyListKt). */
public class LazyLists extends LazyListKt {
    LazyLists() {
    }

    /** Spacer(modifier) (see LayoutUi.spacer). */
    public static void spacer(UiComposer composer, ModifierBase modifier) {
        LayoutUi.spacer(composer, modifier);
    }
}
