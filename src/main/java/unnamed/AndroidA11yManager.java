/*
 * Fetches the system AccessibilityManager once at construction and exposes it as a public field.
 */
package unnamed;

import android.content.Context;

/** The accessibility manager over Android's AccessibilityManager service. */
public final class AndroidA11yManager implements A11yManager {
    public final android.view.accessibility.AccessibilityManager accessibilityManager;

    public AndroidA11yManager(Context context) {
        // The field holds whatever getSystemService returns for this context, null included.
        this.accessibilityManager = (android.view.accessibility.AccessibilityManager)
                context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
