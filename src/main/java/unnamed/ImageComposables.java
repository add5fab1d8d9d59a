/*
 * Provides a comparator that orders lazy-list item info by index, and a composable that shows a
 * drawable as an image-role node. DrawableImage works out which arguments changed and then emits
 * or skips. It also registers a factory so the restart scope can run it again with the same
 * drawable and modifier.
 */
package unnamed;

import java.util.Comparator;

/** The comparator a lazy list sorts its visible items' info with: by item index. */
public final class ImageComposables {
    public static final Comparator<Object> indexComparator =
            Comparator.comparingInt(item -> ((MeasuredListItem) item).index);

    private ImageComposables() {
    }

    /** A drawable as an image: an Image-role node with modifier (the pixels are the renderer's). */
    public static void DrawableImage(android.graphics.drawable.Drawable drawable, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1923574510);
        // dirty adds 4 or 2 depending on whether the drawable changed, and 32 or 16 for the
        // modifier. For example, with changed 0 and neither argument changed, dirty is 18 and 18 &
        // 19 is 18, so the second argument is false and the body may be skipped.
        int dirty = changed | (composer.changedInstance(drawable) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            imageNode(composer, 1923574511, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentFactory(drawable, modifier, (byte) 1));
        }
    }

    /** A leaf node whose semantics give it the Image role. */
    static void imageNode(Composer composer, int key, ModifierBase modifier) {
        ModifierBase base = modifier == null ? ModifierRoot.INSTANCE : modifier;
        LeafNode.emit(composer, key, SemanticsModifiers.withSemantics(base, false, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
            ((SemanticsConfig) receiver).set(SemanticsProps.ROLE, ModifierLocal.IMAGE);
            return Unit.INSTANCE;
        }));
    }
}
