package unnamed;

import android.app.Activity;

/** Short-named helpers; L is ActivityCompat.shouldShowRequestPermissionRationale. */
public final class fd {
    private fd() {
    }

    /** Whether the activity should explain why it asks for permission (false before Android 6). */
    public static boolean L(Activity activity, String permission) {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return false;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
