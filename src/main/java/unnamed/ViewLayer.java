/*
 * A View subclass that adds only the public flag m, which starts false.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A child view that draws one graphics layer (ViewLayer); m is set while it waits to be drawn. */
public class ViewLayer extends View {
    public boolean m;

    public ViewLayer(Context context) {
        super(context);
    }
}
