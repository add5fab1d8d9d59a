/*
 * Adds nothing to the API 30 reading; both constructors only pass through to it.
 */
package unnamed;

import android.view.WindowInsets;

/** API 31 insets: same reading as API 30. */
public class InsetsImpl31 extends InsetsImpl30 {
    public InsetsImpl31(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsImpl31(WindowInsetsCompat host, InsetsImpl31 source) {
        super(host, source);
    }
}
