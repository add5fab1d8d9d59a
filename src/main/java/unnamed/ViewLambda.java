/*
 * A WindowInsetsAnimation callback. For kind 1 it shrinks what running insets animations see by
 * the gaps between the view and its first child; for any other kind both callbacks return their
 * input unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Insets animation callbacks of a view by kind. Kind 1: a dialog's window layout, whose running
 * insets animations see the insets less the gaps its child's placement already covers (as its
 * onApplyWindowInsets consumes them).
 */
public final class ViewLambda extends WindowInsetsAnimation.Callback {
    private final ViewGroup view;
    private final byte kind;

    public ViewLambda(ViewGroup view, byte kind) {
        // With this dispatch mode, the view's descendants still receive the animation callbacks.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        Insets gaps = childGaps();
        // Both the lower and the upper bound are reduced by the same gaps.
        return gaps == null ? bounds : bounds.inset(gaps);
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        Insets gaps = childGaps();
        return gaps == null ? insets : insets.inset(gaps);
    }

    // The gaps between the child and this view, each at least 0; null when there is no child or
    // it fills the view.
    private Insets childGaps() {
        if (kind != 1 || view.getChildCount() == 0) {
            return null;
        }
        View child = view.getChildAt(0);
        // Only the first child counts. Math.max turns a negative gap, from a child that reaches
        // past the view's edge, into 0.
        int left = Math.max(0, child.getLeft());
        int top = Math.max(0, child.getTop());
        int right = Math.max(0, view.getWidth() - child.getRight());
        // A 1080 by 1920 view whose full-width child has top 100 and bottom 1800 gives gaps (0,
        // 100, 0, 120).
        int bottom = Math.max(0, view.getHeight() - child.getBottom());
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            // When every gap is zero this returns null, so the callers return their input object
            // unchanged.
            return null;
        }
        return Insets.of(left, top, right, bottom);
    }
}
