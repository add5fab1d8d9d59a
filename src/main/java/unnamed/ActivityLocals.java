/*
 * Exposes Compose's LocalActivity under two aliases. Both fields hold the same key object, so
 * either one reads the same provided Activity.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The composition local holding the host's Activity (LocalActivity) under the names its callers use. */
public final class ActivityLocals {
    public static final CompositionLocalKey ACTIVITY = AndroidCompositionLocals_androidKt.LocalActivity;
    public static final CompositionLocalKey LOCAL_ACTIVITY = ACTIVITY;

    private ActivityLocals() {
    }
}
