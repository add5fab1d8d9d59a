/*
 * A drop-down list that, when hijackFocus is set, answers true to all three focus queries, so it
 * acts as focused even while its popup window has no focus. listSelectionHidden is only stored
 * here.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list inside a list popup (appcompat's DropDownListView). */
public class PopupListView extends ListView {
    /** Whether the list gets focus from the window even when the popup is not focusable. */
    public final boolean hijackFocus;
    /** True while the selected row is not drawn as selected (touch mode). */
    public boolean listSelectionHidden;

    public PopupListView(Context context, boolean hijackFocus) {
        // No attributes are passed, so the list takes its look from the theme's
        // dropDownListViewStyle.
        super(context, null, android.R.attr.dropDownListViewStyle);
        this.hijackFocus = hijackFocus;
        // A cache color hint of 0 is transparent, which turns off the solid-background scrolling
        // cache.
        setCacheColorHint(0);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
    }

    @Override
    public boolean hasWindowFocus() {
        return hijackFocus || super.hasWindowFocus();
    }

    @Override
    public boolean isFocused() {
        return hijackFocus || super.isFocused();
    }

    @Override
    public boolean hasFocus() {
        return hijackFocus || super.hasFocus();
    }
}
