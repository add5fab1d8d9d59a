package unnamed;

import android.view.WindowInsets;

/**
 * The insets builder from API 29 (WindowInsetsCompat.BuilderImpl29): a platform WindowInsets.Builder
 * takes the system-window (start) and stable (end) insets, and the gesture and tappable slots.
 */
public class SlotBasedPanelApi29 extends SlotBasedPanel {
    protected final WindowInsets.Builder builder = new WindowInsets.Builder();

    @Override
    public void applyStart(Slot slot) {
        builder.setSystemWindowInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyEnd(Slot slot) {
        builder.setStableInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyTop(Slot slot) {
        builder.setSystemGestureInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyCenter(Slot slot) {
        builder.setMandatorySystemGestureInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyBottom(Slot slot) {
        builder.setTappableElementInsets(slot.toPlatformInsets());
    }

    @Override
    public PanelRoot createRoot() {
        layout();
        return new PanelRoot(WindowInsetsCompat.toWindowInsetsCompat(builder.build(), null));
    }
}
