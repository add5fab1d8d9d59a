/*
 * Single shared instance that passes views on to the release helper.
 */
package unnamed;

import android.view.View;

public final class ViewRecycler {

  public static final ViewRecycler INSTANCE = new ViewRecycler();

  public final void release(View view) {
    ViewUtils.release(view);
  }
}
