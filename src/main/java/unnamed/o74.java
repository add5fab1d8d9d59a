/*
 * Mixed helpers: joining strings, storing new objects in the composer's current slot, releasing
 * platform resources by their type, writing a node's composite key hash, and testing whether an
 * animation has finished.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/** Small helpers of the settings rows and resources under a short name. */
public final class o74 {
    private o74() {
    }

    /** The three parts joined. */
    public static String w(String a, String b, String c) {
        return a + b + c;
    }

    /** The float and the closing character appended (see StringBuilderOps). */
    public static String x(StringBuilder builder, float value, char closing) {
        return StringBuilderOps.appendAndClose(builder, value, closing);
    }

    /** The settings store for context, remembered in the current slot (remember { ConfigSource(context) }). */
    public static ConfigSource t(Context context, ComposeContext composer) {
        // Each call builds a fresh ConfigSource and writes it into the current slot.
        ConfigSource settings = new ConfigSource(context);
        composer.updateRememberedValue(settings);
        return settings;
    }

    /** A new interaction source remembered in the current slot (remember { MutableInteractionSource() }). */
    public static MutableInteractionSource s(ComposeContext composer) {
        // Each call likewise builds a fresh interaction source and writes it into the current
        // slot.
        MutableInteractionSource source = new MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Releases resource by its type (AutoCloseable, TypedArray, or the media and DRM clients). */
    public static void C(Object resource) throws Exception {
        // Types are tested in order, so anything that is AutoCloseable is closed and never reaches
        // the later release branches. Null is ignored, and any other type throws
        // IllegalArgumentException. A failure from close or release propagates to the caller.
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof android.media.MediaMetadataRetriever) {
            ((android.media.MediaMetadataRetriever) resource).release();
        } else if (resource instanceof android.drm.DrmManagerClient) {
            ((android.drm.DrmManagerClient) resource).release();
        } else if (resource instanceof android.content.ContentProviderClient) {
            ((android.content.ContentProviderClient) resource).release();
        } else if (resource != null) {
            throw new IllegalArgumentException();
        }
    }

    /** SetCompositeKeyHash's write: records hash and sets value on the node through setter. */
    public static void A(int hash, ComposeContext composer, int value, Object setter) {
        // The setter is cast to NodeSetter, so any other type fails with ClassCastException before
        // anything is written.
        NodeUpdater.applyKeyHash(hash, composer, value, (NodeSetter) setter);
    }

    /** Whether animation has finished at playTimeNanos (Animation.isFinishedFromNanos). */
    public static boolean a(TargetAnimation animation, long playTimeNanos) {
        return animation.isFinished(playTimeNanos);
    }
}
