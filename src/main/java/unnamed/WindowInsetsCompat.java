/*
 * Version-aware wrapper around platform window insets whose behavior lives in an impl object
 * chosen by SDK level. The copy constructor keeps the source's impl type when the running SDK
 * supports it, and the WindowInsets constructor picks the newest impl for the SDK. consumeInsets
 * shrinks an InsetValues without going below zero. toWindowInsetsCompat also copies root insets,
 * root view and UI visibility from an attached view, and equality delegates to the impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    public final InsetsImplBase impl;

    /**
     * Set once in the static block to the CONSUMED constant of the impl class that matches the
     * SDK.
     */
    public static WindowInsetsCompat CONSUMED;

    static {
        if (Build.VERSION.SDK_INT >= 34) {
            CONSUMED = InsetsImpl34.CONSUMED;
        } else if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = InsetsImpl30.CONSUMED;
        } else {
            CONSUMED = InsetsImplBase.CONSUMED;
        }
    }

    public WindowInsetsCompat(WindowInsetsCompat old) {
        if (old != null) {
            InsetsImplBase impl = old.impl;
            // Branches run newest first, and each one needs both its SDK level and a matching
            // source impl type; a source matching none of them gets a fresh InsetsImplBase.
            if (Build.VERSION.SDK_INT >= 34 && (impl instanceof InsetsImpl34)) {
                this.impl = new InsetsImpl34(this, (InsetsImpl34) impl);
            } else if (Build.VERSION.SDK_INT >= 31 && (impl instanceof InsetsImpl31)) {
                this.impl = new InsetsImpl31(this, (InsetsImpl31) impl);
            } else if (Build.VERSION.SDK_INT >= 30 && (impl instanceof InsetsImpl30)) {
                this.impl = new InsetsImpl30(this, (InsetsImpl30) impl);
            } else if (Build.VERSION.SDK_INT >= 29 && (impl instanceof InsetsImpl29)) {
                this.impl = new InsetsImpl29(this, (InsetsImpl29) impl);
            } else if (Build.VERSION.SDK_INT >= 28 && (impl instanceof InsetsImpl28)) {
                this.impl = new InsetsImpl28(this, (InsetsImpl28) impl);
            } else if (impl instanceof WindowInsetsImpl) {
                this.impl = new WindowInsetsImpl(this, (WindowInsetsImpl) impl);
            } else if (impl instanceof RawInsetsImpl) {
                this.impl = new RawInsetsImpl(this, (RawInsetsImpl) impl);
            } else {
                this.impl = new InsetsImplBase(this);
            }
            // After the copy is built, the source impl is handed the new wrapper through attachTo.
            impl.attachTo(this);
        } else {
            // A null source yields base insets built from InsetsImplBase.
            this.impl = new InsetsImplBase(this);
        }
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new InsetsImpl34(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new InsetsImpl31(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new InsetsImpl29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new InsetsImpl28(this, windowInsets);
        } else {
            this.impl = new WindowInsetsImpl(this, windowInsets);
        }
    }

    public static InsetValues consumeInsets(InsetValues insets, int left, int top, int right, int bottom) {
        // Each side is reduced and clamped at 0; insets (10, 20, 0, 0) minus (15, 5, 0, 0) give
        // (0, 15, 0, 0).
        int safeLeft = Math.max(0, insets.left - left);
        int safeTop = Math.max(0, insets.top - top);
        int safeRight = Math.max(0, insets.right - right);
        int safeBottom = Math.max(0, insets.bottom - bottom);
        // When no side changes, for example when all amounts are 0, the same object is returned
        // and no new one is made.
        if (safeLeft == insets.left && safeTop == insets.top && safeRight == insets.right && safeBottom == insets.bottom) {
            return insets;
        }
        return InsetValues.of(safeLeft, safeTop, safeRight, safeBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) {
        // requireNonNull rejects null insets with a NullPointerException before any impl is built.
        WindowInsetsCompat compatInsets = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets, root view and system UI visibility are filled in only when the view is
        // attached; otherwise the result has none of them set.
        if (view != null && view.isAttachedToWindow()) {
            compatInsets.impl.setRootInsets(ViewCompatTags.getCompatInsets(view));
            compatInsets.impl.setRootView(view.getRootView());
            compatInsets.impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compatInsets;
    }

    public final WindowInsets toWindowInsets() {
        InsetsImplBase insetsImplBase = this.impl;
        // Only a RawInsetsImpl holds platform WindowInsets; any other impl returns null.
        if (insetsImplBase instanceof RawInsetsImpl) {
            return ((RawInsetsImpl) insetsImplBase).windowInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) other;
        return Objects.equals(this.impl, windowInsetsCompat.impl);
    }

    @Override
    public final int hashCode() {
        InsetsImplBase insetsImplBase = this.impl;
        if (insetsImplBase == null) {
            return 0;
        }
        return insetsImplBase.hashCode();
    }
}
