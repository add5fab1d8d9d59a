/*
 * Wraps a Bitmap and maps its config to a code. Every config other than ALPHA_8, including a null
 * config, reports 0.
 */
package unnamed;

import android.graphics.Bitmap;

/** An image over an android Bitmap (Compose's AndroidImageBitmap); config 0 is ARGB_8888, 1 ALPHA_8. */
public final class ImageBitmapImpl {
    public final Bitmap bitmap;

    public ImageBitmapImpl(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getConfigCode() {
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
