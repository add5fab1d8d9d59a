/*
 * Adds no behaviour; its one constructor passes the Context to WebRefreshLayout.
 */
package unnamed;

import android.content.Context;

/** The pull-to-refresh layout under the name its subclasses extend (see WebRefreshLayout). */
public class RefreshLayout extends WebRefreshLayout {
    public RefreshLayout(Context context) {
        super(context);
    }
}
