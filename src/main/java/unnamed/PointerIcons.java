/*
 * A static helper that asks the platform for its default pointer icon using the given context; it
 * cannot be instantiated.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;

/** The platform's pointer icons. */
public final class PointerIcons {
    private PointerIcons() {
    }

    /** The default arrow. */
    public static PointerIcon defaultIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_DEFAULT);
    }
}
