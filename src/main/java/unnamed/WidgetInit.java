/*
 * Holds one static hook that accepts a widget's context and does nothing with it.
 */
package unnamed;

import android.content.Context;

/**
 * appcompat's TintContextWrapper.wrap for a widget's context: below API 21 it would wrap the context so that
 * vector drawables tint; from API 21 on nothing is wrapped, so there is nothing to do.
 */
public final class WidgetInit {
    private WidgetInit() {
    }

    /**
     * The body is empty, so the context is neither wrapped nor stored.
     */
    public static void ensureInitialized(Context context) {
    }
}
