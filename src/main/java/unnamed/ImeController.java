/*
 * Holds the view a keyboard controller was built for and its kind. viewToCheck is mutable and
 * stays null until a caller sets it.
 */
package unnamed;

import android.view.View;

/**
 * The soft-keyboard controller for API 30 and later (WindowInsetsController-based), as the
 * keyboard holder builds it for a view; viewToCheck is the view whose window it acts on.
 */
public final class ImeController {
    public final View view;
    public final byte kind;
    public View viewToCheck;

    public ImeController(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
