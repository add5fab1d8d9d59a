/*
 * A plain TextView subclass with only the context constructor and no behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/** A text view under the name the text-direction helper takes (AppCompatTextView). */
public class CompatTextView extends TextView {
    public CompatTextView(Context context) {
        super(context);
    }
}
