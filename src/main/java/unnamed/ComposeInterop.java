/*
 * Converts Compose-side image and node objects to what Android drawing code needs.
 */
package unnamed;

import android.graphics.Bitmap;

/** Bridges between Compose-side objects and Android ones, under the name the draw code uses. */
public final class ComposeInterop {
    private ComposeInterop() {
    }

    public static Bitmap asAndroidBitmap(ImageBitmapImpl image) {
        // Returns the wrapped Bitmap field itself, so drawing into it changes the image.
        return image.bitmap;
    }

    /** The value of a composition local where a modifier node sits. */
    public static Object currentValueOf(Object node, CompositionLocalKey key) {
        return ComposeHelpers.currentValueOf(node, key);
    }
}
