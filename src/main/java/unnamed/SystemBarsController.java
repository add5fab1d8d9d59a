/*
 * Applies window styling through overridable hooks. applyWindowStyle forwards to applyStyles, and
 * applySecurity, setSystemBarsBehavior, hide and show do nothing in the base class. API-level
 * subclasses override them and read window and view, which the no-argument constructor leaves
 * null. The class also holds static helpers that share no state with instances: resource colour
 * packing, a bounded binary search, scope and coroutineScope shortcuts, two dialog entry points
 * and a selection-handle node.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge window styling (AndroidX EdgeToEdgeImpl): the subclasses by API level style the
 * status and navigation bars and the display-cutout mode. Built with a window it is the bars
 * controller the Compose root keeps (window and its decor view). The name also carries a few
 * unrelated static helpers the tree calls through it.
 */
public class SystemBarsController {
    /** An icon's size when its painter gives none (24 dp). */
    public static final float DEFAULT_SIZE = 24.0F;

    public final Window window;
    public final View view;

    public SystemBarsController() {
        // window and view stay null here, which suits the base class, since none of its own hooks
        // reads them.
        this(null, null);
    }

    public SystemBarsController(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    /** A dialog (visible, onDismiss) that ComposableContentWrapper kinds 0/1 restart (see FlagHelper.dialog). */
    public static void switchSetting(boolean visible, Action onDismiss, Composer composer, int changed) {
        // The two dialog entry points differ only in the constants and kind bytes they pass
        // through to FlagHelper.dialog.
        FlagHelper.dialog(visible, onDismiss, composer, changed, -1609011584, (byte) 1, (byte) 0);
    }

    /** A dialog (visible, onDismiss) that ComposableContentWrapper kind 2 restarts. */
    public static void switchSettingInline(boolean visible, Action onDismiss, Composer composer, int changed) {
        FlagHelper.dialog(visible, onDismiss, composer, changed, -1609011585, (byte) 2, (byte) 2);
    }

    /** Styles both bars; the base implementation leaves the window as it is. */
    public void applyWindowStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // The base applyStyles is empty, so calling this on a plain controller leaves both bars
        // untouched.
        applyStyles(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }

    /** Another name for applyWindowStyle, which the API-level subclasses override. */
    public void applyStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
    }

    /** Adjusts the window's layout attributes (display-cutout mode); nothing below API 28. */
    public void applySecurity(Window window) {
    }

    /** A colour resource as a Compose colour: ARGB in the high 32 bits, colour space 0 (sRGB). */
    public static long colorFromResource(Context context, int id) {
        // Resources.getColor with a theme exists only from API 23, so older versions use the form
        // without a theme.
        int argb = Build.VERSION.SDK_INT >= 23 ? context.getResources().getColor(id, context.getTheme())
                : context.getResources().getColor(id);
        // The shift moves the 32 ARGB bits to the top and leaves the low 32 bits zero. For
        // example, 0xFF112233 becomes 0xFF11223300000000.
        return ((long) argb) << 32;
    }

    /** Binary search in the first size entries of a sorted array: the index, or -(insertion point) - 1. */
    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        // Only indices 0 to size - 1 are searched, so entries past size are ignored, and a size of
        // 0 returns -1 at once.
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even if low + high overflows an int.
            int mid = (low + high) >>> 1;
            long value = keys[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // For keys {10, 20, 30}, size 3 and key 25: mid 1 (20 < 25) sets low to 2, then mid 2 (30
        // > 25) sets high to 1, and the loop ends with ~2 = -3, which encodes insertion point 2.
        return ~low;
    }


    /**
     * The bars' behaviour when hidden (WindowInsetsControllerCompat): 1 is the default, 2 shows
     * transient bars on a swipe. The API-level subclasses built with a window apply it.
     */
    public void setSystemBarsBehavior(int behavior) {
    }

    /** Hides the status and navigation bars (see the API-level subclasses). */
    public void hide() {
    }

    /** Shows the status and navigation bars again (see the API-level subclasses). */
    public void show() {
    }

    /** A scope over context with a job of its own (kotlinx's CoroutineScope(context)). */
    public static ContextScope createScope(kotlin.coroutines.CoroutineContext context) {
        // ContextScope.of builds the scope from the given context.
        return ContextScope.of(context);
    }

    /** The form's second button label: the hidden kind of label StockContent draws. */
    public static final ComposableLambda SECONDARY_LABEL = new ComposableLambda(-1208713563, new StockContent(StockContent.CONFIRM_LABEL), false);

    /** Recreates the activity so a changed window setting applies. */
    public static void L(android.app.Activity activity) {
        // The activity is destroyed and recreated, so state that is not saved is lost.
        activity.recreate();
    }

    /** coroutineScope(block) with the continuation passed last, as compiled frames call it. */
    public static Object run(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // Suspends the caller's frame until the block and every child it launches have finished.
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * A selection handle (SelectionHandle): a node carrying modifier (its drag input). Where it
     * stands (offsetProvider), which way it points (isStartHandle, direction, handlesCrossed) and its
     * size are the stand-in renderer's to draw.
     */
    public static void toggle(ToggleWrapper offsetProvider, boolean isStartHandle, ResolvedDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, ComposeModifier modifier, Composer composer,
            int changed) {
        // The node is emitted under a fixed key with only the modifier attached, so its drag input
        // comes entirely from that modifier.
        LeafNode.emit(composer, 1741387281, modifier);
    }
}
