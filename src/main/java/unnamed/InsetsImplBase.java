/*
 * Fallback insets implementation with no platform insets behind it. Every reading is NONE, nothing
 * is consumed, every type counts as visible, and the root and visibility setters do nothing.
 * Subclasses override the reading methods per API level. The final setRootWindowInsets and
 * setRootView funnel into the overridable setRootInsets and copyRootViewBounds. Equality looks
 * only at the consumed flag and the system-window and stable insets.
 */
package unnamed;

import android.view.View;

/**
 * Insets implementation without platform insets: every type is empty and consuming returns the
 * host. Subclasses read the platform WindowInsets by API level.
 */
public class InsetsImplBase {
    /**
     * Shared consumed value that consumeInsets hands out.
     */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat((WindowInsetsCompat) null);

    public final WindowInsetsCompat host;

    public InsetsImplBase(WindowInsetsCompat host) {
        this.host = host;
    }

    public boolean isConsumed() {
        return false;
    }

    /**
     * Returns its own host unchanged, since there is nothing to consume.
     */
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    /** Insets shrunk by the given edges; without platform insets that is the consumed value. */
    public WindowInsetsCompat consumeInsets(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    /** The insets of the types in the mask (WindowInsetsCompat.Type bits). */
    public InsetValues getInsets(int typeMask) {
        return Insets.NONE;
    }

    /** The insets of one type, as a builder's fallback slot. */
    public Slot getSlot(int typeMask) {
        // Delegates to getInsets, so a subclass's reading also feeds the builder fallbacks.
        return getInsets(typeMask);
    }

    public boolean isVisible(int typeMask) {
        // Without platform data, every type is reported visible.
        return true;
    }

    public void setStableInsets(Insets insets) {
    }

    public void setRootInsets(WindowInsetsCompat rootInsets) {
    }

    public final void setRootWindowInsets(WindowInsetsCompat rootInsets) {
        setRootInsets(rootInsets);
    }

    public void copyRootViewBounds(View rootView) {
    }

    public final void setRootView(View rootView) {
        copyRootViewBounds(rootView);
    }

    public void setSystemUiVisibility(int visibility) {
    }

    /** Hands the window data this impl holds (root insets) to a copy made from it. */
    public void attachTo(WindowInsetsCompat copy) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsImplBase)) {
            return false;
        }
        InsetsImplBase that = (InsetsImplBase) other;
        // Two impls with equal system-window and stable insets are equal even if other types
        // differ, whatever their subclass.
        return isConsumed() == that.isConsumed()
                && getSystemWindowInsets().equals(that.getSystemWindowInsets())
                && getStableInsets().equals(that.getStableInsets());
    }

    @Override
    public int hashCode() {
        // Built from the same three parts as equals, so equal impls hash alike.
        return (Boolean.hashCode(isConsumed()) * 31 + getSystemWindowInsets().hashCode()) * 31
                + getStableInsets().hashCode();
    }
}
