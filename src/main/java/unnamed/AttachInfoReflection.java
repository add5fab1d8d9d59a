/*
 * Looks up the reflective fields once, at class load. Any missing class or field is logged and
 * leaves available false. Earlier fields may already be set then, so callers must test available,
 * not the fields.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

/**
 * The hidden View.mAttachInfo fields the root insets are read from (mVisibleInsets and
 * mStableInsets). available is false when the platform does not have them.
 */
final class AttachInfoReflection {
    static Field attachInfoField;
    static Field visibleInsetsField;
    static Field stableInsetsField;
    static boolean available;

    static {
        try {
            attachInfoField = View.class.getDeclaredField("mAttachInfo");
            attachInfoField.setAccessible(true);
            Class<?> attachInfo = Class.forName("android.view.View$AttachInfo");
            visibleInsetsField = attachInfo.getDeclaredField("mVisibleInsets");
            visibleInsetsField.setAccessible(true);
            stableInsetsField = attachInfo.getDeclaredField("mStableInsets");
            stableInsetsField.setAccessible(true);
            // Set only after all three lookups and setAccessible calls succeed.
            available = true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w("WindowInsetsCompat", "Failed to get visible insets from AttachInfo " + e.getMessage(), e);
        }
    }

    private AttachInfoReflection() {
    }
}
