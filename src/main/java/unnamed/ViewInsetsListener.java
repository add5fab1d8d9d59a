/*
 * Callback that is given a View and its WindowInsetsCompat and returns WindowInsetsCompat.
 */
package unnamed;

import android.view.View;

public interface ViewInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat);
}
