package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

/** A zero-sized view group that draws its children only while one of them is flagged for drawing. */
public class FlaggedViewGroup extends ViewGroup {
    public boolean drawingChildren;

    public FlaggedViewGroup(Context context) {
        super(context);
        // Children may draw outside this zero-sized group, so clipping to its bounds would hide
        // them.
        setClipChildren(false);
        setTag(R.id.hitTestBoundsTag, Boolean.TRUE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always have 0 dimensions.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {}

    @Override
    public final void requestLayout() {
        // Never ask to be laid out.
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Any single flagged child unlocks drawing of all children in one pass; with none flagged,
        // nothing is drawn.
        for (int index = 0, count = super.getChildCount(); index < count; index++) {
            if (((ViewLayer) getChildAt(index)).m) {
                drawingChildren = true;
                // The flag must be cleared even if drawing throws, or getChildCount would keep
                // exposing children afterwards.
                try {
                    super.dispatchDraw(canvas);
                } finally {
                    drawingChildren = false;
                }
                return;
            }
        }
    }

    public final void drawGatedChild(LayerCanvas canvas, ViewLayer layer, long drawingTime) {
        super.drawChild(tb.a(canvas), layer, drawingTime);
    }

    /**
     * While drawingChildren is false the framework sees no children, so touch dispatch, focus and
     * similar traversals skip them.
     */
    @Override
    public int getChildCount() {
        // Children are hidden from the framework except while they are being drawn.
        return drawingChildren ? super.getChildCount() : 0;
    }
}
