/*
 * Passes every ActionMode.Callback call to delegate unchanged and returns its answers. The text
 * view is kept next to it, and delegate is public, so the wrapped callback can be taken back out.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * A text view's action-mode callback wrapped on API 26 and 27 (TextViewCompat's Oreo callback):
 * every call goes to the delegate, which the text view keeps so it can be unwrapped.
 */
public final class ActionModeWrapper implements ActionMode.Callback {
    public final ActionMode.Callback delegate;
    private final TextView textView;

    public ActionModeWrapper(ActionMode.Callback delegate, TextView textView) {
        this.delegate = delegate;
        this.textView = textView;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return delegate.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // There is no result to pass back; the delegate alone does the teardown.
        delegate.onDestroyActionMode(mode);
    }
}
