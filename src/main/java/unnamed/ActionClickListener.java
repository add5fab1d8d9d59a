/*
 * Routes a view click to one of three actions picked by the mode byte set at construction:
 * finishing an action-mode handle, sending a dialog button's message, or collapsing a toolbar's
 * expanded action view. The target is cast to the type the mode implies, so the caller must pair
 * each mode with a matching target or the click fails with ClassCastException.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * 0 and 1 select the first two cases; any other value treats target as a Toolbar.
     */
    public final byte mode;
    public final Object target;

    public ActionClickListener(Object actionView, byte tag)
    {
        this.mode = tag;
        this.target = actionView;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.mode)
        {
            case 0:
                ((ActionModeHandle)this.target).finish();
                break;
            case 1:
                DialogController buttons = (DialogController)this.target;
                Message msg;

                if (v == buttons.positiveButton && (msg = buttons.positiveMessage) != null)
                {
                    // Message.obtain sends a copy, so the stored message stays available for the
                    // next click.
                    msg = Message.obtain(msg);
                }
                else if (v == buttons.negativeButton && (msg = buttons.negativeMessage) != null)
                {
                    msg = Message.obtain(msg);
                }
                else if (v == buttons.neutralButton && (msg = buttons.neutralMessage) != null)
                {
                    msg = Message.obtain(msg);
                }
                else msg = null;

                if (msg != null) msg.sendToTarget();
                // Sent on every click in this mode, after any button message, with what code 1 and
                // the dialog as its object.
                buttons.handler.obtainMessage(1, buttons.dialog).sendToTarget();
                break;
            default:
                ExpandedActionViewMenuPresenter menuPresenter = ((Toolbar)this.target).mExpandedMenuPresenter;
                MenuItemImpl actionView = menuPresenter == null ?
                        null :
                        menuPresenter.mCurrentExpandedItem;
                // Nothing happens when the toolbar has no presenter or no expanded item.
                if (actionView != null) actionView.collapseActionView();
        }
    }
}
