/*
 * Builds platform WindowInsets on API 29 from per-type inset slots. setInsets stores slots through
 * the panel base. The apply methods map panel positions to platform setters: start is
 * system-window, end is stable, top and center are the two gesture insets, and bottom is tappable
 * element. createRoot builds the platform insets and wraps them back into a compat value.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * The insets builder from API 29 (WindowInsetsCompat.BuilderImpl29): a platform WindowInsets.Builder
 * takes the system-window (start) and stable (end) insets, and the gesture and tappable slots.
 */
public class InsetsBuilderApi29 extends SlotBasedPanel {
    /**
     * Accumulates what the apply methods write. It is built once per createRoot call.
     */
    protected final WindowInsets.Builder platformBuilder;

    public InsetsBuilderApi29() {
        platformBuilder = new WindowInsets.Builder();
    }

    /** A builder that starts from insets (BuilderImpl29(WindowInsetsCompat)). */
    public InsetsBuilderApi29(InsetsSnapshot insets) {
        // Seeds the panel with the starting insets before their platform form is copied into the
        // builder.
        super(new PanelRoot(insets));
        WindowInsets platformInsets = insets.toWindowInsets();
        // If the insets have no platform form, the builder starts empty, and their values are not
        // carried over.
        platformBuilder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    /** The insets of the types in typeMask (BuilderImpl.setInsets): kept per type slot, set on the platform at build. */
    public void setInsets(int typeMask, InsetValues insets) {
        super.setSlot(typeMask, insets);
    }

    // setSlot is setInsets under the panel's name: a builder that sets its insets otherwise overrides setInsets.
    @Override
    public void setSlot(int typeMask, Slot slot) {
        // The cast throws ClassCastException for a Slot that is not an InsetValues.
        setInsets(typeMask, (InsetValues) slot);
    }

    @Override
    public void applyStart(Slot slot) {
        platformBuilder.setSystemWindowInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyEnd(Slot slot) {
        platformBuilder.setStableInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyTop(Slot slot) {
        platformBuilder.setSystemGestureInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyCenter(Slot slot) {
        platformBuilder.setMandatorySystemGestureInsets(slot.toPlatformInsets());
    }

    @Override
    public void applyBottom(Slot slot) {
        platformBuilder.setTappableElementInsets(slot.toPlatformInsets());
    }

    @Override
    public PanelRoot createRoot() {
        // layout runs before build so pending slots reach platformBuilder first; swapping the two
        // would build without them. The result is wrapped with no view.
        layout();
        return new PanelRoot(WindowInsetsCompat.toWindowInsetsCompat(platformBuilder.build(), null));
    }
}
