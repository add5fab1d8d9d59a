/*
 * Sets a view's pointer icon from an icon spec. A system icon spec maps to the platform system
 * icon of its type, and any other spec maps to the default icon for the view's context.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, PointerIconSpec pointerIcon) {
        PointerIcon graphicsIcon;
        Context context = view.getContext();
        if (pointerIcon instanceof SystemPointerIcon) {
            graphicsIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIcon).type);
        } else {
            graphicsIcon = PointerIcons.defaultIcon(context);
        }
        // The icon is set only when it differs from the view's current one, so an unchanged icon
        // causes no setPointerIcon call.
        if (!Equality.equals(view.getPointerIcon(), graphicsIcon)) {
            view.setPointerIcon(graphicsIcon);
        }
    }
}
