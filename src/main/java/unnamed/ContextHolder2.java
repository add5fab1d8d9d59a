/*
 * Declares how a Context is attached to a holder and read back.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder2 {

    public void attachContext(Context context);

    public Context getContext();
}
