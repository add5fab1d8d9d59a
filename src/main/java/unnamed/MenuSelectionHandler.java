/*
 * Invoked with the chosen MenuItem. It records the selection and closes the menu before any link
 * handling, so the menu is shut even when the link cannot be opened. A link goes out as an
 * ACTION_VIEW intent for whatever app resolves it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * What choosing a context-menu item does (kind 6): the item becomes the selection, the menu
 * closes, and an item with a link opens it in the app that handles it.
 */
public final class MenuSelectionHandler implements CallbackConsumer {
    public final MenuScreenModel model;
    public final CommandScope scope;
    public final Context context;
    public final byte kind;

    public MenuSelectionHandler(MenuScreenModel model, CommandScope scope, Context context, byte kind) {
        this.model = model;
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MenuItem item = (MenuItem) arg;
        model.select(item);
        model.dismiss();
        if (item.link != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.link));
            // Lets the intent start from a context that is not an activity; without this flag
            // Android refuses such a start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app can open this link; the menu is already closed.
            }
        }
        return Unit.INSTANCE;
    }
}
