/*
 * A drag on a child that is scrolled to its top becomes a refresh. Touch interception decides when
 * the drag starts, onTouchEvent scales the circle with the pull, and release either starts
 * refreshing or resets. refreshing is the state every path checks: no drag is tracked while it is
 * true, and only setRefreshing(false) or reset clears it. Measuring gives the child the whole
 * padded area and the circle a fixed diameter at the top centre.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull to refresh (SwipeRefreshLayout) around one scrolling child: a downward drag that starts
 * while the child is scrolled to its top pulls a spinner down; released past the trigger distance
 * it starts refreshing and calls the listener. RefreshLayout is the name its subclasses extend;
 * this class holds the state under the names the animation listener reads. The spinner's
 * drawing is a stand-in (RefreshSpinnerDrawable).
 */
public abstract class WebRefreshLayout extends ViewGroup {
    /**
     * Only half the finger's travel past the slop counts as pull, so the finger must move twice
     * the trigger distance.
     */
    private static final float DRAG_RATE = 0.5F;
    private static final int CIRCLE_DIAMETER_DP = 40;
    private static final int TRIGGER_DISTANCE_DP = 64;

    public boolean refreshing;
    public boolean notifyListener;
    public OnRefreshListener listener;
    public int targetOffsetTop;
    public final CircleView circleView;
    public final RefreshSpinnerDrawable progressDrawable = new RefreshSpinnerDrawable();
    public RefreshAnimation scaleAnimation;

    private final int touchSlop;
    private final float totalDragDistance;
    private final int circleDiameter;
    private float initialDownY;
    private float initialMotionY;
    private boolean beingDragged;
    private float progress;

    WebRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        // With density 2 the trigger is 128 px of pull. Because of DRAG_RATE, that takes 256 px of
        // finger travel past the slop.
        totalDragDistance = TRIGGER_DISTANCE_DP * density;
        circleDiameter = (int) (CIRCLE_DIAMETER_DP * density);
        circleView = new CircleView(context);
        circleView.setImageDrawable(progressDrawable);
        // The circle is a real child, which is why target() has to skip it when looking for the
        // scrolling view.
        circleView.setVisibility(View.GONE);
        addView(circleView);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Shows or hides the refreshing spinner without calling the listener. */
    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    void setRefreshing(boolean refreshing, boolean notify) {
        // A repeat of the current value does nothing, so a refresh that is already running is not
        // restarted and the listener is not called a second time.
        if (this.refreshing == refreshing) {
            return;
        }
        this.notifyListener = notify;
        this.refreshing = refreshing;
        if (refreshing) {
            circleView.setVisibility(View.VISIBLE);
            setAnimationProgress(1.0F);
            // The spinner's move into place is not animated (stand-in): its end handler runs at
            // once; it starts the spinner and calls the listener when notify asks for it.
            new ViewAnimationListener((RefreshLayout) this, (byte) 0).onAnimationEnd(null);
        } else {
            reset();
        }
    }

    /** Hides the spinner and ends any refresh. */
    public void reset() {
        circleView.clearAnimation();
        progressDrawable.stop();
        circleView.setVisibility(View.GONE);
        setAnimationProgress(0.0F);
        refreshing = false;
        progress = 0.0F;
    }

    /** Scales the circle: 0 hidden, 1 full size. */
    public void setAnimationProgress(float value) {
        circleView.setScaleX(value);
        circleView.setScaleY(value);
    }

    /** The scrolling child (the first view that is not the spinner). */
    private View target() {
        // Returns the first child in child order that is not the circle. With no other child it
        // returns null, and measuring, layout and the scroll check then skip the target.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != circleView) {
                return child;
            }
        }
        return null;
    }

    public boolean canChildScrollUp() {
        View target = target();
        // With no target the layout counts as scrolled to the top, so a pull can still begin.
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, refreshing, or when the child can still scroll up, touches are left to
        // the child and no drag state changes. This is checked on every event, even in the middle
        // of a gesture.
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                beingDragged = false;
                initialDownY = event.getY();
            }
            case MotionEvent.ACTION_MOVE -> startDragging(event.getY());
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> beingDragged = false;
            default -> {
            }
        }
        // Returning true once the drag starts takes the rest of the gesture away from the child,
        // which then receives ACTION_CANCEL.
        return beingDragged;
    }

    private void startDragging(float y) {
        // Only a downward move beyond the slop starts a drag, and the start point is moved on by
        // the slop so the pull begins at zero. Example: slop 16, down at y=100; a move to 110 does
        // nothing, while a move to 130 sets initialMotionY to 116.
        if (y - initialDownY > touchSlop && !beingDragged) {
            initialMotionY = initialDownY + touchSlop;
            beingDragged = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                beingDragged = false;
                initialDownY = event.getY();
            }
            case MotionEvent.ACTION_MOVE -> {
                startDragging(event.getY());
                if (beingDragged) {
                    // Example with density 2 and initialMotionY 116: y=316 gives overscroll 100,
                    // progress 100/128 ≈ 0.78, and the circle is drawn at that scale. Progress is
                    // capped at 1 however far the finger goes.
                    float overscroll = (event.getY() - initialMotionY) * DRAG_RATE;
                    if (overscroll > 0) {
                        progress = Math.min(1.0F, overscroll / totalDragDistance);
                        circleView.setVisibility(View.VISIBLE);
                        setAnimationProgress(progress);
                    }
                }
            }
            case MotionEvent.ACTION_UP -> {
                if (beingDragged) {
                    beingDragged = false;
                    float overscroll = (event.getY() - initialMotionY) * DRAG_RATE;
                    // The release must be strictly beyond the trigger. At exactly 128 px of pull
                    // (density 2) the layout resets instead of refreshing.
                    if (overscroll > totalDragDistance) {
                        setRefreshing(true, true);
                    } else {
                        reset();
                    }
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL -> {
                beingDragged = false;
                return false;
            }
            default -> {
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding is subtracted and the result clamped at zero, so a view smaller than its padding
        // measures the child at 0 rather than at a negative size.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        circleView.measure(MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        View target = target();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(),
                    getPaddingTop() + target.getMeasuredHeight());
        }
        int circleWidth = circleView.getMeasuredWidth();
        // The circle is centred on the full measured width, ignoring the left and right padding.
        // With an odd diameter such as 41, the integer halves lay it out 40 px wide.
        circleView.layout(width / 2 - circleWidth / 2, getPaddingTop(), width / 2 + circleWidth / 2,
                getPaddingTop() + circleView.getMeasuredHeight());
    }
}
