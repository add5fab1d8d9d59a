/*
 * View base class that installs its abstract Content as composition content at most once, either
 * when createComposition is called or on window attach. Measuring and layout go through the
 * overridable measureContent and layoutContent, because onMeasure and onLayout are final.
 */
package unnamed;

import android.content.Context;

/**
 * A view that composes its own Content (AbstractComposeView): once attached to a window, and when
 * getShouldCreateCompositionOnAttachedToWindow allows it, Content becomes the composition's
 * content. Measuring and laying out go through measureContent and layoutContent, which by
 * default do what the FrameLayout does.
 */
public abstract class ComposeHostView extends ComposeView {
    /**
     * Set on the first createComposition, so later calls, such as after the view is detached and
     * attached again, do not call setContent a second time.
     */
    private boolean contentSet;
    /** The input mode, touch or keyboard, that TouchModeChangeListener keeps up to date. */
    public final InputModeHolder inputModeHolder = new InputModeHolder(isInTouchMode() ? 1 : 2);

    protected ComposeHostView(Context context) {
        super(context);
    }

    public abstract void Content(int changed, Composer composer);

    /** Whether layout bounds are drawn (Owner.showLayoutBounds); the renderer draws none, so off. */
    public boolean getShowLayoutBounds() {
        return false;
    }

    /**
     * A subclass returning false must call createComposition itself, or Content is never composed.
     */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Composes Content now (it is composed at the latest when the view is attached). */
    public void createComposition() {
        if (!contentSet) {
            contentSet = true;
            // The composition passes changed as a boxed Number, which is unwrapped to an int
            // before Content is called.
            setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Content(((Number) changed).intValue(), (Composer) composer);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureContent(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutContent(changed, left, top, right, bottom);
    }

    /**
     * An override must leave a measured size set, as Android requires of onMeasure, for example by
     * calling this default.
     */
    public void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
