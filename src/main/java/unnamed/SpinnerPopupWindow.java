/*
 * The dropdown popup for a CompatSpinner: a modal, focusable list popup anchored to the spinner.
 * show(textDirection, textAlignment) sizes and positions it through updateWidthAndOffset, shows
 * it, and then selects and checks the spinner's current item. On first opening it also registers a
 * global layout listener and hands it to a dismiss listener. setAdapter must receive a
 * SpinnerAdapterWrapper, because width measurement uses that cast reference.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public final class SpinnerPopupWindow extends ListPopup implements SpinnerPopupContract {
    public SpinnerAdapterWrapper adapter;
    public CharSequence promptText;
    public final Rect dropdownRect = new Rect();
    public final CompatSpinner spinner;
    /**
     * An extra horizontal shift added to the computed offset; in right-to-left layout it is
     * subtracted instead.
     */
    public int horizontalOffset;

    public SpinnerPopupWindow(CompatSpinner spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130968817);
        this.spinner = spinner;
        anchorView = spinner;
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupItemClickListener(this);
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.promptText = charSequence;
    }

    @Override
    public final void setHorizontalOriginalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void show(int i, int i2) {
        ViewTreeObserver viewTreeObserver;
        PopupWindow popupWindow = this.popup;
        // Captured before show() so the layout listener is added only when the popup was not
        // already open.
        boolean isShowing = popupWindow.isShowing();
        updateWidthAndOffset();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the
        // soft keyboard.
        popupWindow.setInputMethodMode(2);
        show();
        PopupListView popupListView = this.listView;
        // Single-choice mode, so setItemChecked below marks exactly one row.
        popupListView.setChoiceMode(1);
        popupListView.setTextDirection(i);
        popupListView.setTextAlignment(i2);
        CompatSpinner compatSpinner = this.spinner;
        int selectedItemPosition = compatSpinner.getSelectedItemPosition();
        PopupListView popupListView2 = this.listView;
        if (popupWindow.isShowing() && popupListView2 != null) {
            popupListView2.setListSelectionHidden(false);
            popupListView2.setSelection(selectedItemPosition);
            if (popupListView2.getChoiceMode() != 0) {
                popupListView2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing && (viewTreeObserver = compatSpinner.getViewTreeObserver()) != null) {
            LayoutListener layoutListener = new LayoutListener(this, (byte) 1);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
        }
    }

    @Override
    public final CharSequence getPromptText() {
        return this.promptText;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // Any other adapter type makes this cast throw ClassCastException, after the superclass
        // has already stored it.
        this.adapter = (SpinnerAdapterWrapper) listAdapter;
    }

    public final void updateWidthAndOffset() {
        int i;
        PopupWindow popupWindow = this.popup;
        Drawable background = popupWindow.getBackground();
        CompatSpinner compatSpinner = this.spinner;
        Rect rect = compatSpinner.tempRect;
        if (background != null) {
            background.getPadding(rect);
            boolean z = ReflectionCompat.initialized;
            // The background padding shifts the popup so that its visible edge lines up: right
            // padding in right-to-left layout (direction 1), negative left padding otherwise.
            i = compatSpinner.getLayoutDirection() == 1 ? rect.right : -rect.left;
        } else {
            rect.right = 0;
            rect.left = 0;
            i = 0;
        }
        int paddingLeft = compatSpinner.getPaddingLeft();
        int paddingRight = compatSpinner.getPaddingRight();
        int width = compatSpinner.getWidth();
        int i2 = compatSpinner.dropDownWidth;
        // -2 (wrap content) measures the items, caps the result at the screen width minus the
        // background padding, and never goes below the spinner's inner width. -1 (match parent)
        // uses the inner width, and any other value is a fixed width.
        if (i2 == -2) {
            int a = compatSpinner.measureContentWidth(this.adapter, popupWindow.getBackground());
            int i3 = (compatSpinner.getContext().getResources().getDisplayMetrics().widthPixels - rect.left) - rect.right;
            if (a > i3) {
                a = i3;
            }
            setContentWidth(Math.max(a, (width - paddingLeft) - paddingRight));
        } else if (i2 == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            setContentWidth(i2);
        }
        boolean z2 = ReflectionCompat.initialized;
        // Example, left-to-right: paddingLeft 16, horizontalOffset 4 and background left padding 8
        // give 16 + 4 - 8 = 12. Right-to-left starts instead from the right inner edge minus the
        // popup width.
        dropDownHorizontalOffset = compatSpinner.getLayoutDirection() == 1 ? (((width - paddingRight) - dropDownWidth) - this.horizontalOffset) + i : paddingLeft + this.horizontalOffset + i;
    }
}
