/*
 * Backs a choice list with a copy of the given items and reports each item's position as its id.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/** The items of a dialog's choice list, with their positions as stable ids (AppCompat's CheckedItemAdapter). */
public final class ChoiceItemAdapter extends ArrayAdapter<CharSequence> {
    public ChoiceItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        // Copied into an ArrayList so the adapter can add or remove items; null items give an
        // empty list.
        super(context, resource, textViewResourceId, items != null ? new ArrayList<>(Arrays.asList(items)) : new ArrayList<>());
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
