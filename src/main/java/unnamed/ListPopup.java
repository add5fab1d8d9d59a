/*
 * Shows an adapter-backed list in a PopupWindow anchored below a view. The list view is created on
 * the first show and dropped on dismiss, so the next show builds a fresh one. An adapter and click
 * listener set before then are applied at that point. anchorView must be set before show, which
 * reads its width and anchors the popup to it. The width and offsets are also read at each show.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/** A list shown in a popup window below an anchor view (appcompat's ListPopupWindow). */
public class ListPopup {
    public final Context context;
    public final PopupWindow popup;
    public ListAdapter adapter;
    public PopupListView listView;
    public View anchorView;
    /** A modal popup takes focus and touches outside it dismiss it. */
    public boolean modal;
    public AdapterView.OnItemClickListener itemClickListener;
    /** The popup's width: a size in pixels or WRAP_CONTENT (-2) / MATCH_PARENT (-1) of the anchor. */
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int dropDownHorizontalOffset;
    public int dropDownVerticalOffset;
    private final Rect tempRect = new Rect();

    public ListPopup(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        this.popup = new PopupWindow(context, attrs, defStyleAttr);
        // The popup asks for the input method, so a soft keyboard can show alongside it.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // Before the first show there is no list view; show applies the stored adapter then.
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    /** Sets the width from the list's width, adding the background's padding on both sides. */
    public void setContentWidth(int width) {
        Drawable background = popup.getBackground();
        if (background != null) {
            background.getPadding(tempRect);
            // For example, background padding of 8 left and 8 right with width 200 gives 216.
            dropDownWidth = tempRect.left + tempRect.right + width;
        } else {
            dropDownWidth = width;
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Builds the list on first show, then shows the popup below the anchor, or moves it when it shows already. */
    public void show() {
        if (listView == null) {
            listView = new PopupListView(context, !modal);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setFocusable(true);
            listView.setFocusableInTouchMode(true);
            popup.setContentView(listView);
        }
        // MATCH_PARENT takes the anchor's current width; WRAP_CONTENT and pixel sizes pass through
        // unchanged.
        int width = dropDownWidth == ViewGroup.LayoutParams.MATCH_PARENT ? anchorView.getWidth() : dropDownWidth;
        if (popup.isShowing()) {
            // A height of -1 leaves the showing popup's current height unchanged.
            popup.update(anchorView, dropDownHorizontalOffset, dropDownVerticalOffset, width, -1);
            return;
        }
        popup.setWidth(width);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(!modal);
        popup.setFocusable(modal);
        popup.showAsDropDown(anchorView, dropDownHorizontalOffset, dropDownVerticalOffset);
        // Clears any selected row, so no item starts out highlighted.
        listView.setSelection(AdapterView.INVALID_POSITION);
    }

    public void dismiss() {
        popup.dismiss();
        // Detaching the view lets the next show build and attach a new list view.
        popup.setContentView(null);
        listView = null;
    }
}
