/*
 * Mixes permission checks, a layout-node lookup, Material snackbar tokens and a background
 * modifier; P names both a token field and a method, which Java keeps apart.
 */
package unnamed;

import android.app.Activity;

/** Short-named helpers; L is ActivityCompat.shouldShowRequestPermissionRationale. */
public final class fd {
    private fd() {
    }

    /** The layout node the focus target is attached to (requireLayoutNode); throws while it is not attached. */
    public static LayoutNodeBase J(FocusTargetBase target) {
        // It throws rather than returning null, so callers need no null check.
        return target.requireLayoutNode();
    }

    /** Whether the activity should explain why it asks for permission (false before Android 6). */
    public static boolean L(Activity activity, String permission) {
        // The rationale call exists only from API 23, so older versions never reach it and get
        // false.
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return false;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    // Material's snackbar tokens (SnackbarTokens).
    /** Action label colour. */
    public static final ColorSchemeKeyTokens P = ColorSchemeKeyTokens.InversePrimary;
    /** Container colour. */
    public static final ColorSchemeKeyTokens R = ColorSchemeKeyTokens.InverseSurface;
    /** Container elevation in dp (level 3). */
    public static final float S = 6.0F;
    /** Container shape (extra-small corners, 4 dp). */
    public static final Shape T = new CornerShape(4.0F);
    /** Dismiss icon colour. */
    public static final ColorSchemeKeyTokens U = ColorSchemeKeyTokens.InverseOnSurface;
    /** Supporting text colour. */
    public static final ColorSchemeKeyTokens V = ColorSchemeKeyTokens.InverseOnSurface;

    /** Modifier.background(color): a plain rectangle of color behind the content. */
    public static ComposeModifier P(ModifierBase modifier, long color) {
        return androidx.compose.foundation.BackgroundKt.background(modifier, color, null);
    }

    /** ContextCompat.checkSelfPermission: 0 when granted. */
    public static int m(android.content.Context context, String permission) {
        // Checks against this process's own pid and uid, so the answer is for the app itself; a
        // denied permission gives -1.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
