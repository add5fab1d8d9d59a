/*
 * Feeds a view's insets into its InsetsHolder, deferring them while an insets animation is
 * prepared or running. onApplyWindowInsets always saves the latest insets. onPrepare and onStart
 * set flags that hold updates back, and onEnd clears them and applies the saved insets once.
 * DISPATCH_MODE_CONTINUE_ON_SUBTREE keeps the animation going to child views.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Compose's InsetsListener: takes a view's insets into its holder, holding them back while an
 * insets animation runs and applying the final ones when it ends.
 */
public final class InsetsListener extends WindowInsetsAnimation.Callback
        implements ViewInsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHolder holder;
    private boolean prepared;
    private boolean running;
    /**
     * Latest insets seen, including ones already applied outside an animation. Set to null only
     * after onEnd applies them.
     */
    private WindowInsetsCompat saved;

    public InsetsListener(InsetsHolder holder) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.holder = holder;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        saved = insets;
        // Either flag set means an animation is under way.
        if (prepared || running) {
            // The animation's end applies them.
            return insets;
        }
        holder.update(insets);
        // Insets are returned unconsumed, so the rest of the hierarchy still sees them.
        return insets;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        // Updates are held back from here until onEnd.
        prepared = true;
        running = false;
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        prepared = false;
        running = true;
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        prepared = false;
        running = false;
        // Null means no insets arrived since the last end. Otherwise the saved value is applied,
        // even if it was already applied before the animation.
        if (saved != null) {
            holder.update(saved);
            saved = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Asks for a fresh dispatch on attach, so the holder gets insets without waiting for a
        // change.
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
