/*
 * Forwards a platform type mask and platform Insets to WindowInsets.Builder.setInsets unchanged.
 * The type must already be a platform mask, not compat bits.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The platform insets builder's calls that the API 30 builder makes. */
public final class InsetsBuilderCalls {
    private InsetsBuilderCalls() {
    }

    public static void setInsets(WindowInsets.Builder builder, int platformType, Insets insets) {
        builder.setInsets(platformType, insets);
    }
}
