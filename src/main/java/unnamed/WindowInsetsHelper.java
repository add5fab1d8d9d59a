/*
 * Static helpers around View and window-inset APIs, most of which forward straight to the matching
 * View call. The rest carry logic. One dispatches insets to a listener kept in a view tag, and one
 * computes the insets a view consumes. One rebuilds root insets by reading the view's attach info
 * through reflection. One installs an inset listener while honouring view tags that suppress it or
 * supply a fallback.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void dispatchApplyWindowInsets(WindowInsets paramWindowInsets, View paramView) {
        // Only a listener stored under this tag is reached; with none stored, the call does
        // nothing.
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) paramView.getTag(2131296431);
        if (listener != null) {
            listener.onApplyWindowInsets(paramView, paramWindowInsets);
        }
    }

    public static WindowInsetsCompat computeWindowInsets(View paramView, WindowInsetsCompat paramWindowInsetsCompat, Rect paramRect) {
        WindowInsets windowInsets = paramWindowInsetsCompat.toWindowInsets();
        // computeSystemWindowInsets returns the insets left over after this view and fills rect
        // with those the view consumes. Without a platform form, rect is emptied and the input is
        // returned unchanged.
        if (windowInsets != null) {
            return WindowInsetsCompat.toWindowInsetsCompat(paramView.computeSystemWindowInsets(windowInsets, paramRect), paramView);
        } else {
            paramRect.setEmpty();
            return paramWindowInsetsCompat;
        }
    }

    public static ColorStateList getBackgroundTintList(View paramView) {
        return paramView.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View paramView) {
        return paramView.getBackgroundTintMode();
    }

    public static WindowInsetsCompat getRootWindowInsets(View paramView) {
        // Returns null unless reflection is available, the view is attached, its root has attach
        // info and both the visible and stable rects are set. An IllegalAccessException is logged
        // and also yields null.
        if (AttachInfoReflection.available) {
            if (!paramView.isAttachedToWindow()) {
                return null;
            }
            paramView = paramView.getRootView();
            try {
                Object object = AttachInfoReflection.attachInfoField.get(paramView);
                if (object == null) {
                    return null;
                }
                Rect rect = (Rect) AttachInfoReflection.visibleInsetsField.get(object);
                Rect rect2 = (Rect) AttachInfoReflection.stableInsetsField.get(object);
                if (rect != null) {
                    if (rect2 == null) {
                        return null;
                    } else {
                        SlotBasedPanel slotBasedPanel;
                        // Picks the builder for the running API level, newest first: 34 and up,
                        // then 31, 30 and 29, otherwise the API 20 variant.
                        if (Build.VERSION.SDK_INT >= 34) {
                            slotBasedPanel = new SlotBasedPanelApi34();
                        } else if (Build.VERSION.SDK_INT >= 31) {
                            slotBasedPanel = new SlotBasedPanelApi31();
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            slotBasedPanel = new SlotBasedPanelApi30();
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            slotBasedPanel = new SlotBasedPanelApi29();
                        } else {
                            slotBasedPanel = new SlotBasedPanelApi20();
                        }
                        // The visible rect goes through applyStart and the stable rect through
                        // applyEnd before the insets are built.
                        slotBasedPanel.applyStart(InsetsValue.of(rect.left, rect.top, rect.right, rect.bottom));
                        slotBasedPanel.applyEnd(InsetsValue.of(rect2.left, rect2.top, rect2.right, rect2.bottom));
                        WindowInsetsCompat windowInsetsCompat = slotBasedPanel.createRoot();
                        // The built insets are registered as their own root insets and take their
                        // bounds from the root view.
                        windowInsetsCompat.impl.setRootWindowInsets(windowInsetsCompat);
                        paramView = paramView.getRootView();
                        windowInsetsCompat.impl.copyRootViewBounds(paramView);
                        return windowInsetsCompat;
                    }
                }
                return null;
            } catch (IllegalAccessException exception) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to get insets from AttachInfo. ");
                sb.append(exception.getMessage());
                Log.w("WindowInsetsCompat", sb.toString(), exception);
                return null;
            }
        } else {
            return null;
        }
    }

    public static boolean isNestedScrollingEnabled(View paramView) {
        return paramView.isNestedScrollingEnabled();
    }

    public static void setBackgroundTintList(View paramView, ColorStateList paramColorStateList) {
        paramView.setBackgroundTintList(paramColorStateList);
    }

    public static void setBackgroundTintMode(View paramView, PorterDuff.Mode paramMode) {
        paramView.setBackgroundTintMode(paramMode);
    }

    public static void setElevation(View paramView, float paramFloat) {
        paramView.setElevation(paramFloat);
    }

    public static void setWindowInsetsListener(View paramView, final ViewInsetsListener paramViewInsetsListener) {
        InsetsListenerAdapter listener;
        if (paramViewInsetsListener != null) {
            listener = new InsetsListenerAdapter(paramView, paramViewInsetsListener);
        } else {
            listener = null;
        }
        // Below API 30 the adapter, or null when clearing, is also kept in this tag.
        if (Build.VERSION.SDK_INT < 30) {
            paramView.setTag(2131296422, listener);
        }
        // When this tag is set, nothing is installed on the view itself; below API 30 the tag
        // above has still been updated.
        if (paramView.getTag(2131296421) != null) {
            return;
        } else {
            if (listener != null) {
                paramView.setOnApplyWindowInsetsListener(listener);
            } else {
                // Clearing reinstates the listener stored under the dispatch tag, the same one
                // dispatchApplyWindowInsets calls, rather than leaving no listener.
                paramView.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) paramView.getTag(2131296431));
            }
        }
    }

    public static void stopNestedScroll(View paramView) {
        paramView.stopNestedScroll();
    }

    /**
     * Whether the window's content is fitted inside the system bars (WindowCompat
     * .setDecorFitsSystemWindows) on API 35 and on 30 to 34; both go through the window itself.
     */
    public static void applyLightBars35(android.view.Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    public static void applyLightBars30(android.view.Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
