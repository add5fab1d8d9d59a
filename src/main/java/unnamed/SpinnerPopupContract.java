/*
 * The calls a spinner makes on its choice popup: the adapter and prompt are set first, then show
 * opens it.
 */
package unnamed;

import android.widget.ListAdapter;

/** How a spinner shows its choices (appcompat's AppCompatSpinner.SpinnerPopup): a dialog or a drop-down. */
public interface SpinnerPopupContract {
    /**
     * Receives the drop-down adapter, such as the wrapper around the spinner's SpinnerAdapter.
     */
    void setAdapter(ListAdapter adapter);

    void setPromptText(CharSequence text);

    CharSequence getPromptText();

    /**
     * A horizontal offset applied when the popup is positioned relative to the spinner.
     */
    void setHorizontalOriginalOffset(int offset);

    /** Shows the choices with the spinner's text direction and alignment. */
    void show(int textDirection, int textAlignment);
}
