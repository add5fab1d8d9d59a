/*
 * Holds a view and a lazily fetched input method manager taken from that view's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A view's input method manager (InputMethodManagerImpl): the view, and the manager looked up on first use. */
public final class InputMethodHost {
    public final View view;
    /**
     * Holds the system input method manager once looked up.
     */
    public final LazyValue inputMethodManager;

    public InputMethodHost(View view) {
        this.view = view;
        // The lookup runs on first use, not when the host is built.
        this.inputMethodManager = new LazyValue(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }
}
