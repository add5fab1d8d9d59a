/*
 * Accumulates insets for a new WindowInsetsCompat: system-window insets are written into a
 * platform WindowInsets, stable insets are kept aside, and createRoot combines them into a
 * PanelRoot.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

/**
 * The insets builder below API 29 (WindowInsetsCompat.BuilderImpl20): platform insets made from an
 * empty rect take the system-window insets; the stable insets go on the compat insets.
 */
public class SlotBasedPanelApi20 extends SlotBasedPanel {
    private WindowInsets platformInsets = emptyInsets();
    private Slot stableInsets;

    public SlotBasedPanelApi20() {
    }

    /** A builder that starts from insets (BuilderImpl20(WindowInsetsCompat)). */
    public SlotBasedPanelApi20(WindowInsetsCompat insets) {
        super(new PanelRoot(insets));
        platformInsets = insets.toWindowInsets();
    }

    private static WindowInsets emptyInsets() {
        try {
            // The Rect constructor is looked up reflectively; if that fails, the error is logged
            // and null returned, and later system-window updates are then skipped.
            return WindowInsets.class.getConstructor(Rect.class).newInstance(new Rect());
        } catch (ReflectiveOperationException exception) {
            android.util.Log.i("WindowInsetsCompat", "Could not create WindowInsets", exception);
            return null;
        }
    }

    @Override
    public void applyStart(Slot slot) {
        // With no platform insets to copy from, the system-window values are dropped.
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(slot.left, slot.top, slot.right, slot.bottom);
        }
    }

    @Override
    public void applyEnd(Slot slot) {
        stableInsets = slot;
    }

    @Override
    public PanelRoot createRoot() {
        // layout() runs before the insets are wrapped, and stable insets are applied afterwards
        // only if applyEnd stored some.
        layout();
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(platformInsets, null);
        if (stableInsets != null) {
            insets.impl.setStableInsets(stableInsets);
        }
        return new PanelRoot(insets);
    }
}
