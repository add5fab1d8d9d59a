/*
 * A framework ActionMode that keeps its title, subtitle, custom view and menu itself and forwards
 * prepare and destroy to an ActionMode.Callback. menu is set from outside; until then getMenu
 * returns null and invalidate does nothing. The finished flag makes finish one-shot and stops
 * later invalidate calls from reaching the callback.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * A support action mode seen as a framework ActionMode (appcompat's SupportActionModeWrapper):
 * it keeps the mode's title, subtitle, custom view and menu, and finishing it tells the callback
 * once that the mode is destroyed.
 */
public final class ActionModeHandle extends ActionMode {
    public final Context context;
    /** The support action mode this stands for. */
    public final Object mode;
    /**
     * Gets onPrepareActionMode on each invalidate and onDestroyActionMode once, on finish.
     */
    private final ActionMode.Callback callback;
    public Menu menu;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;
    private boolean finished;

    public ActionModeHandle(Context context, Object mode, ActionMode.Callback callback) {
        this.context = context;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        // Resource text is looked up at once through the context and stored as plain text.
        this.title = context.getString(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
        this.subtitle = context.getString(resId);
    }

    @Override
    public void setCustomView(View view) {
        this.customView = view;
    }

    @Override
    public void invalidate() {
        // The callback is not asked to prepare after finish, or before a menu is set.
        if (!finished && menu != null) {
            callback.onPrepareActionMode(this, menu);
        }
    }

    @Override
    public void finish() {
        // A second finish is ignored, so onDestroyActionMode runs at most once.
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public View getCustomView() {
        return customView;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater on every call, bound to the stored context.
        return new MenuInflater(context);
    }
}
