/*
 * Wraps the single view that text input connects to, fixed at construction.
 */
package unnamed;

import android.view.View;

/** The view text input is connected to. */
public class InputTarget {
    public final View view;

    public InputTarget(View view) {
        this.view = view;
    }
}
