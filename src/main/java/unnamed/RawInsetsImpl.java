/*
 * Wraps a platform WindowInsets and answers per-type inset questions from its system window
 * insets, which getSystemWindowInsets builds once and caches. getInsets walks the type bits of a
 * mask and merges, edge by edge, what insetsForType gives for each bit; isVisible uses the same
 * mapping to find types that have no inset. consumeInsets reduces the system insets and wraps the
 * platform's replaced copy in a new WindowInsetsCompat. The root insets, the root view's visible
 * insets and the system UI visibility are extra state, and attachTo carries it onto a copy.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** Insets backed by the platform WindowInsets; per-type insets come from the system window insets. */
public class RawInsetsImpl extends InsetsImplBase {
    public final WindowInsets windowInsets;
    public Insets systemWindowInsets;
    public WindowInsetsCompat rootWindowInsets;
    public Insets rootViewVisibleInsets = Insets.NONE;
    public int systemUiVisibility;

    public RawInsetsImpl(WindowInsetsCompat host, WindowInsets windowInsets) {
        super(host);
        this.windowInsets = windowInsets;
    }

    /**
     * The new impl gets its own platform WindowInsets copied from the source's. The cached system
     * insets, root insets, visible insets and visibility all start unset, so attachTo is how those
     * reach a copy.
     */
    public RawInsetsImpl(WindowInsetsCompat host, RawInsetsImpl source) {
        this(host, new WindowInsets(source.windowInsets));
    }

    @Override
    public boolean isConsumed() {
        return windowInsets.isConsumed();
    }

    @Override
    public final Insets getSystemWindowInsets() {
        // Built on the first call only; later calls return the same Insets object, which every
        // insetsForType lookup reads.
        if (systemWindowInsets == null) {
            systemWindowInsets = Insets.of(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                    windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        }
        return systemWindowInsets;
    }

    @Override
    public WindowInsetsCompat consumeInsets(int left, int top, int right, int bottom) {
        // WindowInsetsCompat.consumeInsets gives the reduced system insets. The platform's
        // replaceSystemWindowInsets then returns a new WindowInsets carrying them, and this impl's
        // own windowInsets stays as it was.
        Insets system = WindowInsetsCompat.consumeInsets((InsetValues) getSystemWindowInsets(), left, top, right, bottom);
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets.replaceSystemWindowInsets(
                system.left, system.top, system.right, system.bottom), null);
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        int left = 0, top = 0, right = 0, bottom = 0;
        // Visits bits 1, 2, 4 and so on up to 256, so mask bits above 256 are ignored and an empty
        // mask yields all zeros. Each edge keeps the largest value any set type gives. With system
        // insets (0, 50, 0, 100), mask 3 merges (0, 50, 0, 0) from type 1 and (0, 0, 0, 100) from
        // type 2 into (0, 50, 0, 100).
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            Insets part = insetsForType(type);
            left = Math.max(left, part.left);
            top = Math.max(top, part.top);
            right = Math.max(right, part.right);
            bottom = Math.max(bottom, part.bottom);
        }
        return Insets.of(left, top, right, bottom);
    }

    /** Status bars take the top system inset, navigation bars the other edges; the rest is empty here. */
    protected Insets insetsForType(int type) {
        Insets system = getSystemWindowInsets();
        switch (type) {
            case 1:
                return Insets.of(0, system.top, 0, 0);
            case 2:
                return Insets.of(system.left, 0, system.right, system.bottom);
            case 8: {
                // The keyboard shows as bottom inset beyond the stable navigation bar.
                int stableBottom = getStableInsets().bottom;
                return system.bottom > stableBottom ? Insets.of(0, 0, 0, system.bottom) : Insets.NONE;
            }
            case 16:
            case 32:
            case 64:
                // These three types all report the full system insets, unsplit.
                return Insets.of(system.left, system.top, system.right, system.bottom);
            default:
                return Insets.NONE;
        }
    }

    @Override
    public boolean isVisible(int typeMask) {
        for (int type = 1; type <= 256; type <<= 1) {
            // Types 4, 16, 32, 64 and 128 are skipped, so only types 1, 2, 8 and 256 can make the
            // answer false, each one only when its insets equal Insets.NONE; insetsForType maps
            // 256 to NONE in every case. An empty mask, or one holding only skipped types, gives
            // true.
            if ((typeMask & type) != 0 && !(type == 4 || type == 128 || type == 16 || type == 32 || type == 64)
                    && insetsForType(type).equals(Insets.NONE)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setRootInsets(WindowInsetsCompat rootInsets) {
        this.rootWindowInsets = rootInsets;
    }

    /** The visible insets of the root view: how far its window's visible frame is inside its bounds. */
    @Override
    public void copyRootViewBounds(View rootView) {
        // The visible frame and the location are both in screen coordinates, so each edge is the
        // gap between the view's bounds and the frame, clamped at zero. A 1080 by 2400 view at (0,
        // 0) with visible frame (0, 80, 1080, 2250) gives (0, 80, 0, 150); an empty frame gives
        // Insets.NONE.
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        if (visible.isEmpty()) {
            rootViewVisibleInsets = Insets.NONE;
            return;
        }
        rootViewVisibleInsets = Insets.of(Math.max(0, visible.left - location[0]), Math.max(0, visible.top - location[1]),
                Math.max(0, location[0] + rootView.getWidth() - visible.right),
                Math.max(0, location[1] + rootView.getHeight() - visible.bottom));
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        this.systemUiVisibility = visibility;
    }

    @Override
    public void attachTo(WindowInsetsCompat copy) {
        // Root insets and visibility go through the copy's impl setters. The visible insets are a
        // field of this class, so they are copied only when the copy's impl is also a
        // RawInsetsImpl.
        copy.impl.setRootInsets(rootWindowInsets);
        if (copy.impl instanceof RawInsetsImpl) {
            ((RawInsetsImpl) copy.impl).rootViewVisibleInsets = rootViewVisibleInsets;
        }
        copy.impl.setSystemUiVisibility(systemUiVisibility);
    }

    @Override
    public boolean equals(Object other) {
        // The cached system insets and the root insets play no part in equality. hashCode uses
        // only the super hash and windowInsets, which are both compared here, so equal impls hash
        // alike.
        if (!super.equals(other) || !(other instanceof RawInsetsImpl)) {
            return false;
        }
        RawInsetsImpl that = (RawInsetsImpl) other;
        return Objects.equals(windowInsets, that.windowInsets)
                && rootViewVisibleInsets.equals(that.rootViewVisibleInsets)
                && systemUiVisibility == that.systemUiVisibility;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hashCode(windowInsets);
    }
}
