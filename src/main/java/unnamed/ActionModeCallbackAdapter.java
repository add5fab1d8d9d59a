package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Bridges a floating action mode to the callback: it fills the menu, gives the content bounds, and
 * closes the session when the mode ends.
 */
public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {

  /**
   * Callback that is given instructions on when to close the currently active Action Mode session,
   * and to specifically return a Rect instance for the view on which the ActionModeSession was called.
   */
  public final MenuItemKey callback;

  public ActionModeCallbackAdapter(MenuItemKey callback) {
    this.callback = callback;
  }

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // Item clicks are not handled here, so false is returned.
    return false;
  }

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    this.callback.populateMenu(menu);
    // If populating the menu adds no items, the action mode is not started.
    return menu.size() > 0;
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) {
    // Ending the action mode also closes the callback's session.
    this.callback.session.close();
  }

  @Override
  public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
    BoundsRect bounds = (BoundsRect) this.callback.contentRect.invoke();
    // The float bounds are each rounded to the nearest pixel.
    outRect.set(Math.round(bounds.left), Math.round(bounds.top),
        Math.round(bounds.right), Math.round(bounds.bottom));
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return this.callback.populateMenu(menu);
  }
}
