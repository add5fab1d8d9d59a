/*
 * Holds two small Compose helpers: a border that delegates straight to Borders.border with the
 * same width, color and shape, and a fixed label lambda that draws the localized select string.
 */
package unnamed;

/** Modifier.border under the name ErrorHandler's screens use (see Borders). */
public final class WebPageHelpers {
    private WebPageHelpers() {
    }

    public static ComposeModifier border(ComposeModifier modifier, float width, long color, Object shape) {
        return Borders.border(modifier, width, color, shape);
    }

    /** The files screen's import button label: it opens the document picker, so "Select". */
    public static final ComposableLambda importLabel = new ComposableLambda(-1329567421, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            // rowScope and changed are ignored, so the label shows the same text every time it
            // runs, read from resources through the composer.
            TextUi.text(UiKit.stringResource(R.string.select, (UiComposer) composer), ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L,
                    null, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 0, null, (ComposeContext) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
    }, false);
}
