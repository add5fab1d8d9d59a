/*
 * Wraps an Android ViewConfiguration for gesture code.
 */
package unnamed;

import android.view.ViewConfiguration;

/** Compose's ViewConfiguration over Android's: the touch limits a gesture reads. */
public final class ViewConfigSpec {
    private final ViewConfiguration configuration;

    public ViewConfigSpec(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    public float maxFlingVelocity() {
        // The scaled maximum is an int in pixels per second for the display's density, widened
        // here to float.
        return configuration.getScaledMaximumFlingVelocity();
    }
}
