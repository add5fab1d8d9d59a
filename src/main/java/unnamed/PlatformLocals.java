/*
 * Defines the density local with a default factory that reads the system resources when no
 * provider is present.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Platform composition locals not kept with the Android ones. LOCAL_DENSITY is the unit density
 * (a CallbackRequest); when no host provides it, the system display metrics give it.
 */
public final class PlatformLocals {
    public static final CompositionLocalKey LOCAL_DENSITY = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            // A font scale of 0 becomes 1, so text sizes never collapse to zero; any other value
            // passes through.
            float fontScale = Resources.getSystem().getConfiguration().fontScale;
            return new DensityImpl(metrics.density, fontScale == 0f ? 1f : fontScale);
        }
    }, (byte) 1);

    private PlatformLocals() {
    }
}
