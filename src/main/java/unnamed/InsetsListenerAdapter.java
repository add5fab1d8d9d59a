/*
 * Adapts a compat insets listener to the platform callback. Each platform dispatch is converted,
 * passed to the listener, and the listener's result is converted back. Below API 30 it remembers
 * the last insets and requests a new dispatch only after a changed value.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * The platform insets listener that hands insets to a compat listener (ViewCompat's
 * setOnApplyWindowInsetsListener): platform insets become WindowInsetsCompat and the listener's
 * result goes back as platform insets. Below API 30 unchanged insets are not recorded again.
 */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    private final View view;
    private final ViewInsetsListener listener;
    /**
     * Last insets passed on, compared with equals.
     */
    private WindowInsetsCompat lastInsets;

    public InsetsListenerAdapter(View view, ViewInsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        // Below API 30, equal insets skip recording and the re-dispatch request, which stops
        // requestApplyInsets from repeating on unchanged values. The listener still runs.
        if (Build.VERSION.SDK_INT < 30 && compat.equals(lastInsets)) {
            return listener.onApplyWindowInsets(v, compat).toWindowInsets();
        }
        lastInsets = compat;
        WindowInsetsCompat out = listener.onApplyWindowInsets(v, compat);
        if (Build.VERSION.SDK_INT < 30) {
            // Older platforms do not re-dispatch on their own after the listener changed what it consumed.
            v.requestApplyInsets();
        }
        return out.toWindowInsets();
    }
}
