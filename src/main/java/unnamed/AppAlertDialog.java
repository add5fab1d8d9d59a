/*
 * Builds a dialog whose theme comes from the given id or from the context's alert-dialog
 * attribute, and whose controller builds the content once onCreate runs and then mirrors every
 * later title change.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

/** An alert dialog whose content the controller lays out when it is first shown (AppCompat's AlertDialog). */
public class AppAlertDialog extends Dialog {
    public final DialogController controller;

    public AppAlertDialog(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        this.controller = new DialogController(getContext(), this);
    }

    /** themeResId itself when it names a theme, else the context theme's alertDialogTheme (0 if none). */
    public static int resolveTheme(Context context, int themeResId) {
        // A resource id carries its package in the top byte, so any nonzero top byte is taken as a
        // real theme. An id of 0 has top byte 0 and falls through to the attribute lookup.
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        controller.setTitle(title);
    }
}
