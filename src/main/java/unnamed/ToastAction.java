/*
 * Shows one fixed string resource from the held context through StyleMerger.showToast, passing
 * along a Handler bound to the context's main looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ToastAction implements Action {
    public final byte variant;
    public final Context context;

    public ToastAction(Context context, byte b) {
        this.variant = b;
        this.context = context;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Every variant value takes the same steps, so variant changes neither the message nor how
        // it is shown.
        switch (b) {
            case 0:
                String string = context.getString(2131624640);
                // Null check on the looked-up text before it is passed on.
                string.getClass();
                // The Handler is built on each call from the context's main looper and handed to
                // showToast along with the text.
                Handler handler = new Handler(context.getMainLooper());
                StyleMerger.showToast(context, string, handler);
                return unit;
            default:
                String string2 = context.getString(2131624640);
                string2.getClass();
                Handler handler2 = new Handler(context.getMainLooper());
                StyleMerger.showToast(context, string2, handler2);
                return unit;
        }
    }
}
