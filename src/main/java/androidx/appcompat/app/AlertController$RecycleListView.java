/*
 * A ListView subclass that adds no behaviour: the context-only constructor serves code, and the
 * context-plus-attributes constructor is the one layout inflation calls.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of an alert dialog (AppCompat's AlertController.RecycleListView), inflated from a layout. */
public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context) {
        super(context);
    }

    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
