/*
 * Chains a view's own transformation with emoji processing: the wrapped method runs first, and its
 * output goes through the shared emoji processor only when emoji loading has succeeded. Focus
 * changes go to the wrapped method alone.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps a view's transformation method and runs its result through emoji processing once emoji
 * support has loaded (emoji2's EmojiTransformationMethod).
 */
public final class EmojiTextTransformation implements TransformationMethod {
    public final TransformationMethod originalTransformationMethod;

    public EmojiTextTransformation(TransformationMethod original) {
        this.originalTransformationMethod = original;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the text is returned as given, before even the wrapped
        // transformation runs.
        if (view.isInEditMode()) {
            return source;
        }
        if (originalTransformationMethod != null) {
            source = originalTransformationMethod.getTransformation(source, view);
        }
        // A null result, a missing manager or any load state other than success leaves the text as
        // the wrapped method produced it.
        if (source == null || EmojiManager.instance == null
                || EmojiCompatHolder.get().getLoadState() != EmojiManager.LOAD_STATE_SUCCEEDED) {
            return source;
        }
        // Processes the whole text, from index 0 to its length.
        return EmojiCompatHolder.get().process(0, source.length(), 0, source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
        if (originalTransformationMethod != null) {
            originalTransformationMethod.onFocusChanged(view, sourceText, focused, direction,
                    previouslyFocusedRect);
        }
    }
}
