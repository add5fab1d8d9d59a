/*
 * A mutable bag of alert-dialog settings: a builder writes the public fields one by one, and
 * nothing here checks or combines them.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/** What an alert-dialog builder collects before create() (AppCompat's AlertController.AlertParams). */
public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public String message;
    public String positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public DialogInterface.OnClickListener onClickListener;
    /**
     * -1 means no item is checked, the same convention DialogController.checkedItem uses.
     */
    public int checkedItem = -1;
    public View view;
    public DialogInterface.OnCancelListener onCancelListener;
    public DialogKeyListener onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
        // The inflater is fetched once from the context's system services at construction.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
