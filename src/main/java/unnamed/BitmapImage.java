/*
 * Keeps a reference to an Android Bitmap, fixed after construction, without copying the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/** An android Bitmap as an image to show (Bitmap.asImageBitmap()). */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
