/*
 * Handles a row click in the drop-down. The spinner is updated before the click is reported, and
 * the popup closes last.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** A click on a row of a spinner's drop-down: selects that row in the spinner, reports the click, closes the drop-down. */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final SpinnerPopupWindow popup;

    public PopupItemClickListener(SpinnerPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpinnerPopupWindow popup = this.popup;
        CompatSpinner spinner = popup.spinner;
        spinner.setSelection(position);
        // The click is reported only when the spinner has a listener, using the row's id from the
        // popup's adapter, so that listener already sees the new selection.
        if (spinner.getOnItemClickListener() != null) {
            spinner.performItemClick(view, position, popup.adapter.getItemId(position));
        }
        popup.dismiss();
    }
}
