/*
 * A global-layout listener tied to one spinner popup. On every layout pass it re-checks whether
 * the spinner is shown, then either dismisses the popup or repositions and shows it.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * Layout listener of a spinner's drop-down; kind 1: after each layout of the spinner, dismisses the drop-down
 * when the spinner is no longer shown, else fits its width and position again and shows it there.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SpinnerPopupWindow popup;
    public final byte kind;

    public LayoutListener(SpinnerPopupWindow popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        SpinnerPopupWindow popup = this.popup;
        CompatSpinner spinner = popup.spinner;
        // A detached spinner short-circuits before getGlobalVisibleRect is called. Otherwise that
        // call also writes the spinner's visible area into popup.dropdownRect.
        if (!spinner.isAttachedToWindow() || !spinner.getGlobalVisibleRect(popup.dropdownRect)) {
            popup.dismiss();
        } else {
            popup.updateWidthAndOffset();
            popup.show();
        }
    }
}
