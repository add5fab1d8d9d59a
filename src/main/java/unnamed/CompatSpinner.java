/*
 * Extends the platform Spinner with a helper that works out how wide a wrap-content drop-down must
 * be. measureContentWidth measures up to fifteen adapter rows in a window around the current
 * selection. It reuses one row view per view type and keeps the widest measured width. It then
 * adds the background's horizontal padding, read into the shared tempRect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/** A spinner whose drop-down is a list popup (appcompat's AppCompatSpinner). */
public class CompatSpinner extends Spinner {
    /** At most this many rows are measured for a wrap-content drop-down. */
    private static final int MAX_ITEMS_MEASURED = 15;

    /**
     * Scratch rectangle that Drawable.getPadding fills in measureContentWidth; its contents are
     * overwritten on every call, so read it only right after that call.
     */
    public final Rect tempRect = new Rect();
    /** The drop-down's width: pixels, WRAP_CONTENT (-2) or MATCH_PARENT (-1). */
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public CompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The widest of the rows around the selected one, plus the background's horizontal padding; 0 without an
     * adapter.
     */
    public int measureContentWidth(SpinnerAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int width = 0;
        View itemView = null;
        int itemType = 0;
        // UNSPECIFIED lets each row report its natural width; the spinner's own measured size is
        // passed only as a hint.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        // A negative selected position, meaning nothing is selected, is clamped to 0.
        int start = Math.max(0, getSelectedItemPosition());
        int end = Math.min(adapter.getCount(), start + MAX_ITEMS_MEASURED);
        // The window holds at most 15 rows and ends no later than the last item. With 20 items and
        // selection 12: end = min(20, 27) = 20, then start = max(0, 12 - (15 - 8)) = 5, so rows 5
        // to 19 are measured.
        start = Math.max(0, start - (MAX_ITEMS_MEASURED - (end - start)));
        for (int i = start; i < end; i++) {
            // A view is passed back to getView for reuse only when the row has the same view type;
            // a change of type drops it, so the adapter makes a fresh view.
            int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, this);
            // measure needs layout params, so a row view without them gets wrap-content on both
            // axes.
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(tempRect);
            width += tempRect.left + tempRect.right;
        }
        return width;
    }
}
